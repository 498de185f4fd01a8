/*
 * Builds an Android NotificationChannelGroup from an id and a user-visible name, without
 * registering it anywhere.
 */
package app.util2;

import android.app.NotificationChannelGroup;

public final class ChannelGroupFactory {
    public static NotificationChannelGroup createChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
