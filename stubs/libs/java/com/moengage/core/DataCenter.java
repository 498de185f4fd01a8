/*
 * Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which the registry does not serve:
 * the data-centre choice the app passes to MoEngage.Builder.
 */
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5, DATA_CENTER_6
}
