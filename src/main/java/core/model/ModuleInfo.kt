/*
 * Serializable record of a module's name, its version and whether it is nested inside another
 * module.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.ModuleInfo")
internal data class ModuleInfo(
    val name: String,
    val version: String,
    val isNestedModule: Boolean
) {
    /**
     * The two-argument form sets isNestedModule to false.
     */
    constructor(name: String, version: String) : this(name, version, false)
}
