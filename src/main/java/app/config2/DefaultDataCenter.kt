package app.config2

import core.DataCenter

/**
 * A utility class to hold the default Data Center configuration.
 */
object DefaultDataCenter {

    @JvmField
    val DEFAULT_DATA_CENTER: DataCenter = DataCenter.DATA_CENTER_1

    /**
     * Returns the default DataCenter.
     */
    @JvmStatic
    fun defaultDataCenter(): DataCenter = DEFAULT_DATA_CENTER
}
