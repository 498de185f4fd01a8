package properties

import properties.internal.PropertyMap

/** Creates and initializes a new [Properties] object per [builder]. */
fun buildProperties(builder: Properties.() -> Unit): Properties = PropertyMap().apply(builder)

/**
 * Creates a new empty [Properties] object.
 */
fun createProperties(): Properties = PropertyMap()
