/*
 * Stand-in for the MoEngage SDK (not served): the notification look the app hands to the SDK.
 * It only keeps the values; no SDK runs behind it.
 */
package com.moengage.core.config;

public class NotificationConfig {
    public final int smallIcon;
    public final int largeIcon;
    public final int notificationColor;
    public final boolean[] flags;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, boolean... flags) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.flags = flags;
    }
}
