/*
 * Stand-in for the MoEngage firebase add-on (not served). The token and the payloads handed to the
 * SDK are kept, nothing is shown or sent.
 */
package com.moengage.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();
    public static final Companion Companion = new Companion();

    public String pushToken;
    public final List<Map<String, String>> payloads = new ArrayList<>();

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
        this.pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        payloads.add(payload);
    }

    public static final class Companion {
        public MoEFireBaseHelper getInstance() {
            return INSTANCE;
        }
    }
}
