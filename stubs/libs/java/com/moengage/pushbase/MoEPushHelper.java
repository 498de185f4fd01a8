/*
 * Stand-in for the MoEngage push-base SDK (not served): holds the app's message listener and tells
 * MoEngage payloads apart (they carry "push_from" = "moengage").
 */
package com.moengage.pushbase;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private PushMessageListener messageListener;

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void registerMessageListener(PushMessageListener listener) {
        this.messageListener = listener;
    }

    public PushMessageListener getMessageListener() {
        return messageListener;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}
