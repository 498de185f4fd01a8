/*
 * Stand-in for the MoEngage push-base SDK (not served): the callback class the app extends.
 * onNotificationClick returns true when the app handled the click itself.
 */
package com.moengage.pushbase.push;

import android.app.Activity;
import android.os.Bundle;

public class PushMessageListener {
    public boolean onNotificationClick(Activity activity, Bundle payload) {
        return false;
    }
}
