/*
 * Turns a NotificationDataModel into a posted system notification. display stores the data and
 * calls show, which fills one shared builder with text, tap intent, channel and sound, then starts
 * asynchronous image loads that post the notification again under the same id as each image
 * arrives. It also adds optional open and share buttons, posts the notification, wakes the screen
 * and records the id. notificationData must be set before show runs, since every step reads it.
 */
package app.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.models.NotificationExtrasModel;

import app.util2.AppConstants;

public abstract class BaseNotificationBuilder {

    public final NotificationManager notificationManager;
    public final Context context;
    public final NotificationCompat.Builder builder;

    /**
     * Set by display; show and both image loaders read it.
     */
    public NotificationDataModel notificationData;

    /**
     * Keeps its previous value, 0 at first, when the data carries no positive id.
     */
    public int notificationId;

    public BaseNotificationBuilder(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
        // Starts on the default channel; setAndroidOStuff may switch it per notification.
        this.builder = new NotificationCompat.Builder(context, AppConstants.zalvinixNotificationKey);
    }

    /**
     * The channel is only set on Android O and later; the extra's channelId is used only when it
     * is listed in AppConstants.channelIds, otherwise AppConstants.zalvinixNotificationKey.
     */
    private void setAndroidOStuff() {
        String channelId = "";
        if (notificationData.getExtras() != null) {
            if (notificationData.getExtras().containsKey("channelId")) {
                channelId = notificationData.getExtras().getString("channelId");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId) && AppConstants.channelIds.contains(channelId)) {
                builder.setChannelId(channelId);
            } else {
                builder.setChannelId(AppConstants.zalvinixNotificationKey);
            }
        }
    }

    /**
     * Builds the notification from {@code notificationData} and shows it.
     */
    public final void show() {
        String messageBody = notificationData.getMessage();
        String messageTitle = notificationData.getTitle();
        // An empty or null title falls back to a fixed app name.
        if (TextUtils.isEmpty(messageTitle)) {
            messageTitle = "Zalvinix";
        }
        // use the notification's own ID when it has one
        int tempNotificationId = notificationData.getId();
        if (tempNotificationId > 0) {
            this.notificationId = tempNotificationId;
        }

        NotificationHelper helper = new NotificationHelper(context);

        boolean hasLoadedImage;
        NotificationExtrasModel extrasModel = notificationData.getExtrasModel();

        // set the intent that should be opened
        PendingIntent mContentIntent = helper.buildContentIntent(notificationData, null);

        // The tap intent can be null when building it threw; the same intent also backs the open
        // button below.
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(context.getResources().getColor(R.color.b_500))
                .setSmallIcon(R.drawable.notification_lollipop)
                .setContentIntent(mContentIntent);

        setAndroidOStuff();
        helper.setSoundPolicy(builder);

        // load the big picture
        String imageUrl =  notificationData.getImageUrl();
        String iconImage = extrasModel.getBigPicture();
        String tickerImageUrl = extrasModel.getTicker();
        // True when the data carries a usable image URL (not null, empty or the text "null"); the
        // bitmap itself arrives later through loadBigPicture, whose style then replaces the
        // big-text style set below.
        hasLoadedImage = (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null"));

        if (hasLoadedImage) {
            loadBigPicture();
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));
        }

        // getBigPicture holds the push bundle's "icon_image" value, which is loaded here as the
        // large icon.
        if (iconImage != null && !iconImage.equalsIgnoreCase("") && !iconImage.equalsIgnoreCase("null")) {
            loadLargeIcon();
        }

        // getTicker holds "largeIconUrl" and isSilent holds "isLargeIconImageRound", so this
        // branch loads a large icon that is made round on request.
        if (tickerImageUrl != null && !tickerImageUrl.equalsIgnoreCase("") && !tickerImageUrl.equalsIgnoreCase("null")) {
            boolean toMakeImageRound = extrasModel.isSilent();
            helper.loadPictureInto(tickerImageUrl, notificationManager, notificationId, builder, toMakeImageRound);
        }

        // set the open button
        if (extrasModel.hasActionButton()) {
            String buttonText = extrasModel.getActionLabel();
            builder.addAction(0, buttonText, mContentIntent);
        }

        // set the share button
        if (extrasModel.hasSecondaryAction()) {
            // The share button opens NotificationActivity with the "share" action, the share text,
            // the cached image URI when an image URL exists, and the notification id, under its
            // own request code from nextRequestCode.
            Intent notificationIntent = new Intent(context, NotificationActivity.class);
            notificationIntent.setAction("share");
            String actionLabel = extrasModel.getShareLabel();
            String textToShare = extrasModel.getShareText();
            if (!TextUtils.isEmpty(textToShare)) {
                notificationIntent.putExtra("text_to_share", textToShare);
            }
            if(hasLoadedImage) {
                String imageUri = helper.saveImageToCache();
                notificationIntent.putExtra("image_uri", imageUri);
            }
            notificationIntent.putExtra("notification_id", notificationId);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, helper.nextRequestCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(0, actionLabel, pendingIntent);
        }



        // First post; each image loader that finishes later posts again with the same
        // notificationId, updating this notification in place.
        notificationManager.notify(notificationId, builder.build());
        helper.wakeScreen();
        // Passes the raw id from the data rather than notificationId, so a non-positive id is
        // passed unchanged.
        helper.deleteNotificationRecord(tempNotificationId);
    }

    public void display(NotificationDataModel notificationData) {
        this.notificationData = notificationData;
        show();
    }

    /**
     * Starts the asynchronous load; the loader re-posts under the notificationId current at this
     * call.
     */
    public final void loadBigPicture() {
        String message = notificationData.getMessage();
        new NotificationHelper(context).loadBigPictureInto(notificationData.getImageUrl(), notificationManager, notificationId, message, builder);
    }

    public final void loadLargeIcon() {
        NotificationExtrasModel extrasModel = notificationData.getExtrasModel();
        new NotificationHelper(context).loadLargeIconInto(extrasModel.getBigPicture(), notificationManager, notificationId, builder);
    }
}
