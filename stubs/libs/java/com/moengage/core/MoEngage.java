/*
 * Stand-in for the MoEngage SDK (not served). Initialising keeps the built instance so the app can
 * run; nothing is sent anywhere.
 */
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;

public class MoEngage {
    private static MoEngage defaultInstance;

    public final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
    }

    public static boolean isInitialised() {
        return defaultInstance != null;
    }

    public static class Builder {
        public final Application application;
        public final String appId;
        public final DataCenter dataCenter;
        public NotificationConfig notificationConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
