/*
 * Shared empty string collections, used as ready-made default values.
 */
package app.config

object Defaults {
    val emptyStringList = listOf<String>()
    /**
     * Has the same contents as emptyStringList.
     */
    val emptyStringListAlt = listOf<String>()
    val emptyStringSet = setOf<String>()
}
