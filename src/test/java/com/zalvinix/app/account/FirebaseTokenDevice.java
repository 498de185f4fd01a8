package com.zalvinix.app.account;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import org.robolectric.shadow.api.Shadow;

/**
 * The device's and Google's part under Robolectric (not the app's): Firebase hands the app a push
 * token, as it does on a phone with Play services. The app's own registration (PushRegistrar)
 * then posts it to the backend stand-in.
 */
@Implements(FirebaseMessaging.class)
public class FirebaseTokenDevice {
    public static final String TOKEN = "fcm-token-device-1";

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
