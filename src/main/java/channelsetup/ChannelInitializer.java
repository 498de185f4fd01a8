package channelsetup;

import app.util2.AppConstants;

/**
 * Makes sure the default channel id is among the channels the app reports on
 * (AppConstants.channelIds), before a worker creates it.
 */
public class ChannelInitializer {
    public static void initialize() {
        if (!AppConstants.channelIds.contains(AppConstants.zalvinixNotificationKey)) {
            AppConstants.channelIds.add(0, AppConstants.zalvinixNotificationKey);
            AppConstants.channelNames.add(0, "CareerHub Notification");
        }
    }
}
