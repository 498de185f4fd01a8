/*
 * Holds a width and a height; both fields are mutable vars.
 */
package core.model

internal data class ViewDimension(
    var width: Int,
    var height: Int
)
