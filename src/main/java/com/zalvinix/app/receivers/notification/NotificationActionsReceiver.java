/*
 * Handles the two actions attached to notifications. For "share" it builds an ACTION_SEND chooser
 * from the image URI and text extras, starts it, and then sends a GET to the optional tracking
 * URL. For "open" it starts a view intent for the URL extra and cancels the notification with the
 * given id. Tracking goes through the shared Volley queue, and its response or error is only
 * logged.
 */
package com.zalvinix.app.receivers.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import shared.core.app.VolleySingleton;
import shared.core.app.util.Logger;
import shared.core.app.util.network.AppStringRequest;

import com.zalvinix.app.MyApp;

import java.util.HashMap;

public class NotificationActionsReceiver extends BroadcastReceiver {
    /**
     * Cancels every queued request tagged "zalvinixRequest" before queuing this GET with an empty
     * parameter map.
     */
    public final void trackUrl(String url) {
        VolleySingleton.getInstance(MyApp.getInstance()).getRequestQueue().cancelAll("zalvinixRequest");

        HashMap<String, String> parameters = new HashMap<>();

        AppStringRequest trackUrlRequest = new AppStringRequest(Request.Method.GET, url, parameters, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.logDebug("tag", "onResponse: " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.logDebug("tag", "onErrorResponse: " + error.getMessage());
            }
        });

        VolleySingleton.getInstance(MyApp.getInstance()).addToRequestQueue(trackUrlRequest);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Intents with no action are ignored, and matching below ignores case, so "SHARE" and
        // "share" behave alike.
        if (action == null || action.isEmpty())
            return;

        if (action.equalsIgnoreCase("share")) {
            String imageUri = intent.getStringExtra("image_uri");
            String stringToShare = intent.getStringExtra("text_to_share");
            String shareTrackingUrl = intent.getStringExtra("share_click_tracking_url");

            Intent shareIntent = new Intent();
            shareIntent.setType("text/plain");

            if (imageUri != null && !imageUri.isEmpty()) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                shareIntent.setType("*/*");
            }

            // With neither text nor an image there is nothing to share, so no chooser is shown and
            // no tracking call is made.
            if (stringToShare != null && !stringToShare.isEmpty())
                shareIntent.putExtra(Intent.EXTRA_TEXT, stringToShare);
            else if (!shareIntent.hasExtra(Intent.EXTRA_STREAM))
                return;

            shareIntent.setAction(Intent.ACTION_SEND);

            Intent chooser = Intent.createChooser(shareIntent, null);
            // A receiver has no activity task of its own, so the chooser needs
            // FLAG_ACTIVITY_NEW_TASK to start.
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);

            if (shareTrackingUrl != null && !shareTrackingUrl.isEmpty())
                trackUrl(shareTrackingUrl);

        } else if (action.equalsIgnoreCase("open")) {
            // Defaults to 0 when the extra is absent, in which case notification 0 is cancelled.
            int id = intent.getIntExtra("notification_id", 0);

            String url = intent.getStringExtra("urlToOpen");

            if (url != null && !url.isEmpty()) {
                Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openUrl);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }
    }
}
