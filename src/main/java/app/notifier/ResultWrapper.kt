package app.notifier

import properties.Properties

/**
 * Pairs an enabled flag with a Properties payload; open for subclassing.
 */
internal open class ResultWrapper(val enabled: Boolean, val data: Properties)
