/*
 * Supplies the pieces used to build and update a notification: reading push-bundle extras into a
 * NotificationExtrasModel, building the tap intent, choosing sound defaults, filling template
 * tokens and loading images with Glide. The image loaders run asynchronously, write the finished
 * bitmap into the caller's builder and post it again under the given id. The big-picture and
 * large-icon loaders also keep their bitmap in this instance's fields, which updateProgress and
 * saveImageToCache read. Request codes for pending intents come from the clock.
 */
package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.models.NotificationExtrasModel;
import com.zalvinix.app.utils.sqLite.repositories.AppNotificationRepository;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import models.CookieEntry;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.AppIntentUtils;

/**
 * Provides helper methods needed when creating a notification
 */

public class NotificationHelper {
  
  public final Context context;
  /**
   * Set only by the loadLargeIconInto and loadBigPictureInto callbacks on this instance; null
   * until they complete.
   */
  public Bitmap largeIcon, bigPicture;
  
  public NotificationHelper(Context context) {
    this.context = context;
  }
  
  /**
   * Replaces {name|default} tokens in the message with values from the stored notification data.
   * @param message message string that needs to be converted to personalized message
   * @return personalized message
   */
  @SuppressWarnings("unchecked")
  public String replaceTemplateTokens(String message) {
    String personalizedMessage = message;
    // The stored notification data is JSON kept in preferences under a resource-named key, parsed
    // here into a string map.
    String jsonDataString = PreferencesHelper.getString2(context.getResources().getString(R.string.notification_data));
    JsonParser parser = new JsonParser();
    Map<String, String> jsonDataMap = parser.parseToMap(jsonDataString);
    if(!TextUtils.isEmpty(personalizedMessage)) {
      // A token is a brace-wrapped key of at least two characters starting with a letter,
      // optionally followed by | and a default without braces or bars; keys absent from the data
      // stay in the message. Example with stored first_name "abc": "Hi {first_name|there}" becomes
      // "Hi abc"; with "abcdefgh", longer than seven characters, it becomes "Hi there".
      String pattern = "\\{([a-zA-Z][a-zA-Z0-9_]+)(?:\\|([^}|]+))?\\}";
      // The matcher scans the original text, so replacements never shift later matches; replace
      // swaps every copy of the same token at once.
      Matcher matcher = Pattern.compile(pattern, Pattern.MULTILINE).matcher(personalizedMessage);
      while (matcher.find()) {
        String fullMatch = matcher.group(0);
        LogHelper.logVerbose(AppConstants.logsKey, "Full match: " + fullMatch + "\n");
        if (jsonDataMap.containsKey(matcher.group(1))) {
          String name = jsonDataMap.get(matcher.group(1));
          if (name != null && !TextUtils.isEmpty(name)) {
            if (name.length() > 7) {
              // if there is no default value, set name = empty
              if(matcher.group(2) != null)
                name = matcher.group(2);
              else
                name = "";
            }
            personalizedMessage = personalizedMessage.replace(matcher.group(0), name);
          } else {
            // replace with default if name is empty
            name = matcher.group(2);
            if (matcher.group(2) != null) {
              personalizedMessage = personalizedMessage.replace(matcher.group(0), name);
            } else {
              personalizedMessage = personalizedMessage.replace(matcher.group(0), "");
            }
          }
        }
      }
    }
    return personalizedMessage;
  }

  /**
   * Passes the id to AppNotificationRepository.insertAppNotification; show calls this after
   * posting.
   */
  public void deleteNotificationRecord(int notificationId) {
    AppNotificationRepository repository = new AppNotificationRepository(context);
    repository.insertAppNotification(notificationId);
  }

  /**
   * Writes bigPicture as a quality-100 JPEG to images/image.jpeg in the cache directory and
   * returns a FileProvider content URI for it as text. Every call overwrites the same file.
   * Returns "" when no big picture was loaded on this instance or the write fails.
   */
  public String saveImageToCache() {
    // save new image here
    String imageUri;
    if (bigPicture == null) {
      return "";
    }
    try {
      File imagesDir = new File(context.getCacheDir(), "images");
      imagesDir.mkdirs();
      FileOutputStream stream = new FileOutputStream(imagesDir + "/image.jpeg");
      bigPicture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      stream.close();
      File newFile = new File(context.getCacheDir(), "images");
      File imagePath = new File(newFile, "image.jpeg");
      imageUri = FileProvider.getUriForFile(context, "com.zalvinix.app.fileprovider", imagePath).toString();
    } catch (IOException e) {
      e.printStackTrace();
      imageUri = "";
    }
    return imageUri;
  }

  /**
   * Builds the {@link android.app.PendingIntent} that is opened when the notification is tapped.
   *
   * @return PendingIntent to be attached to the notification builder, otherwise {@code null}.
   */
  public PendingIntent buildContentIntent(NotificationDataModel data, String workerTag) {
    PendingIntent mContentIntent;
    int notificationId = data.getId();
    NotificationExtrasModel extrasModel = data.getExtrasModel();
    try {
      Intent intent = new Intent(context, NotificationActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      if (workerTag != null && !TextUtils.isEmpty(workerTag)) {
        intent.putExtra("workerTag", workerTag);
      }
      intent.putExtra("notification_id", notificationId);
      intent.putExtra("notification_label", data.getExtrasModel().getNotificationLabel());
      intent.putExtra("referralSource", data.getExtrasModel().getSecondaryUrl());
      String activityType = extrasModel.getSubText();
      // The browser path is taken only when isAutoCancel (the "toStartOtherActivity" flag) is set
      // and getSubText (the "activityToStart" value) equals "activityOpenBrowser" ignoring case;
      // every other case opens a fragment.
      if (extrasModel.isAutoCancel() && activityType.equalsIgnoreCase("activityOpenBrowser")) {
        String urlToOpen = extrasModel.getExtraData();

        // For URLs containing "/an/t/", a gk parameter is appended from preferences, or from the
        // "gcmKey" cookie when that is empty; with neither value the URL is left unchanged.
        if (urlToOpen.contains("/an/t/")) {
          String gkKey = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId));
          if (gkKey.isEmpty()) {
            CookieRepository cookieRepository = new CookieRepository(MyApp.getInstance());
            CookieEntry cookieEntry = cookieRepository.getCookie("gcmKey");
            if (cookieEntry != null) {
              gkKey = cookieEntry.getValue();
            }
          }
          if (!TextUtils.isEmpty(gkKey)) {
            // Example with value K: "/an/t/5" becomes "/an/t/5?gk=K", "/an/t/5?" becomes
            // "/an/t/5?gk=K", and "/an/t/5?a=1" becomes "/an/t/5?a=1&gk=K".
            if (urlToOpen.contains("?")) {
              int lastParamCount = urlToOpen.lastIndexOf('?');
              if (lastParamCount == (urlToOpen.length() - 1)) {
                urlToOpen = urlToOpen + "gk=" + gkKey;
              } else {
                urlToOpen = urlToOpen + "&gk=" + gkKey;
              }
            } else {
              urlToOpen = urlToOpen + "?gk=" + gkKey;
            }
          }
        }

        // A non-empty redirect URL replaces urlToOpen entirely, including any gk parameter added
        // above; either URL goes through AppIntentUtils.addAlpParameter.
        String redirectWebViewUrl = extrasModel.getActionUrl();
        if (TextUtils.isEmpty(redirectWebViewUrl) || redirectWebViewUrl.equalsIgnoreCase("")) {
          intent.putExtra("urlToOpen", AppIntentUtils.addAlpParameter(context, urlToOpen));
        } else {
          intent.putExtra("urlToOpen", AppIntentUtils.addAlpParameter(context, redirectWebViewUrl));
        }
        intent.setAction("openBrowser");
        mContentIntent = PendingIntent.getActivity(context, nextRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      } else {
        // The fragment tag comes from the summary, falling back to the notifications screen tag,
        // and all of the data's extras are copied onto the intent.
        String fragment = data.getSummary();
        if (TextUtils.isEmpty(fragment)) {
          fragment = MyApp.getInstance().getResources().getString(R.string.nav_item_notification_tag);
        }
        intent.putExtra("fragment", fragment);
        intent.putExtras(data.getExtras());
        intent.setAction("openFragment");
        mContentIntent = PendingIntent.getActivity(context, nextRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      }
    } catch (Exception e) {
      // Any exception during building is logged and null is returned; show attaches that result as
      // it is.
      LogHelper.logDebug(AppConstants.fcmMessageLogKey, e.getMessage());
      return null;
    }

    return mContentIntent;
  }
  
  /**
   * Returns a request code for use with PendingIntents
   *
   * @return number in range of 0-2147483646 based on system time
   */
  public int nextRequestCode() {
    // Derived from the wall clock, so two calls within the same millisecond return the same code.
    return (int) (System.currentTimeMillis() % (Integer.MAX_VALUE - 0));
  }
  
  /**
   * Extracts the notification data from the {@link Bundle} of the FCM
   */
  public NotificationExtrasModel extrasFromBundle(Bundle bundle) {
    NotificationExtrasModel notificationExtras = new NotificationExtrasModel();
    // A null bundle yields a model with its default values; each missing key yields "", 0 or
    // false.
    if(bundle != null) {
      String notificationLabel = bundle.containsKey("notification_label") ? bundle.getString("notification_label") : "";
      String bigPicture = bundle.containsKey("icon_image") ? bundle.getString("icon_image") : "";
      String openBtnLabel = bundle.containsKey("action_open_button_text") ? bundle.getString("action_open_button_text") : "";
      // set the share data if need be
      String shareBtnLabel = bundle.containsKey("action_share_button_text") ? bundle.getString("action_share_button_text") : "";
      String shareBtnData = bundle.containsKey("share_text") ? bundle.getString("share_text") : "";
      String redirectUrl = bundle.containsKey("redirect_url") ? bundle.getString("redirect_url") : "";
      String referralSource = bundle.containsKey("referralSource") ? bundle.getString("referralSource") : "";

      String activityToStart = bundle.containsKey("activityToStart") ? bundle.getString("activityToStart") : "";
      String extraData = bundle.containsKey("urlToOpen") ? bundle.getString("urlToOpen") : "";
      String extraText = bundle.containsKey("fragmentOnSuccess") ? bundle.getString("fragmentOnSuccess") : "";
      String requestUrl = bundle.containsKey("requestUrl") ? bundle.getString("requestUrl") : "";
      String largeIconUrl = bundle.containsKey("largeIconUrl") ? bundle.getString("largeIconUrl") : "";
      int endTime = bundle.containsKey("endTime") ? bundle.getInt("endTime") : 0;
      boolean toShowOpenActionButton = bundle.containsKey("to_show_open_action_button") && bundle.getBoolean("to_show_open_action_button");
      boolean toShowShareActionButton = bundle.containsKey("to_show_share_action_button") && bundle.getBoolean("to_show_share_action_button");
      boolean toShowCountdown = bundle.containsKey("toShowCountdown") && bundle.getBoolean("toShowCountdown");
      boolean toStartOtherActivity = bundle.containsKey("toStartOtherActivity") && bundle.getBoolean("toStartOtherActivity");
      boolean isLargeIconImageRound = bundle.containsKey("isLargeIconImageRound") && bundle.getBoolean("isLargeIconImageRound");

      // Several keys land in setters with other names that readers depend on: "icon_image" goes to
      // bigPicture, "largeIconUrl" to ticker, "redirect_url" to actionUrl, "referralSource" to
      // secondaryUrl, "activityToStart" to subText, "urlToOpen" to extraData, "requestUrl" to
      // summaryText, "toShowCountdown" to sticky, "toStartOtherActivity" to autoCancel and
      // "isLargeIconImageRound" to silent.
      notificationExtras.setNotificationLabel(notificationLabel);
      notificationExtras.setBigPicture(bigPicture);
      notificationExtras.setActionLabel(openBtnLabel);
      notificationExtras.setShareLabel(shareBtnLabel);
      notificationExtras.setShareText(shareBtnData);
      notificationExtras.setActionUrl(redirectUrl);
      notificationExtras.setSecondaryUrl(referralSource);
      notificationExtras.setSubText(activityToStart);
      notificationExtras.setExtraData(extraData);
      notificationExtras.setExtraText(extraText);
      notificationExtras.setSummaryText(requestUrl);
      notificationExtras.setTicker(largeIconUrl);
      notificationExtras.setExpiryTime(endTime);
      notificationExtras.setHasActionButton(toShowOpenActionButton);
      notificationExtras.setHasSecondaryAction(toShowShareActionButton);
      notificationExtras.setSticky(toShowCountdown);
      notificationExtras.setAutoCancel(toStartOtherActivity);
      notificationExtras.setSilent(isLargeIconImageRound);
    }
    return notificationExtras;
  }
  
  
  /**
   * Updates a progress notification. Passing 0 for both max and current ends it: the builder stops
   * being ongoing and its action buttons are removed. The style uses bigPicture when one was
   * loaded on this instance, else big text, and setDefaults(-1) turns on all defaults.
   */
  public void updateProgress(NotificationCompat.Builder builder, String message, long progressMax, long progressCurrent) {
    if (progressMax == 0 && progressCurrent == 0) {
      builder.setOngoing(false).mActions.clear();
    }
    builder.setContentText(message)
        .setProgress((int) progressMax, (int) progressCurrent, false)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setDefaults(-1);

    if (bigPicture != null) {
      builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(message));
    } else {
      builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
    }
    if (largeIcon != null) {
      builder.setLargeIcon(largeIcon);
    }
  }
  
  /**
   * Vibrate mode gives vibration only, normal mode gives sound and vibration, and any other ringer
   * mode, such as silent, gives sound only.
   */
  public void setSoundPolicy(NotificationCompat.Builder builder) {
    AudioManager audibleProfile = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    switch (audibleProfile.getRingerMode()) {
      case AudioManager.RINGER_MODE_VIBRATE:
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        break;
      case AudioManager.RINGER_MODE_NORMAL:
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        break;
      default:
        builder.setDefaults(Notification.DEFAULT_SOUND);
        break;
    }
  }
  
  /**
   * Skips null, empty or "null" URLs. When the bitmap arrives it is kept in bigPicture, set as the
   * big-picture style with the message as summary, and the builder is posted again under
   * notificationId, replacing the notification already shown with that id.
   */
  public void loadBigPictureInto(String imageUrl, NotificationManager notificationManager, int notificationId, String message, NotificationCompat.Builder builder) {
    if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null")) {
      Glide.with(MyApp.getInstance().getApplicationContext())
              .asBitmap()
              .load(imageUrl)
              .into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
                
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                  bigPicture = bitmap;
                  builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
                  notificationManager.notify(notificationId, builder.build());
                }
              });
    }
  }
  
  /**
   * Same flow as loadBigPictureInto, but the bitmap becomes the large icon and is kept in
   * largeIcon.
   */
  public void loadLargeIconInto(String imageUrl, NotificationManager notificationManager, int notificationId, NotificationCompat.Builder builder) {
    if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null")) {
      Glide.with(MyApp.getInstance().getApplicationContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
        
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          largeIcon = resource;
          builder.setLargeIcon(resource);
          notificationManager.notify(notificationId, builder.build());
        }
      });
    }
  }
  
  /**
   * Loads a large icon without keeping it in a field. When toMakeImageRound is set, a copy is made
   * circular, because makeCircular recycles its input and the bitmap Glide delivered is left
   * untouched.
   */
  public void loadPictureInto(String imageUrl, NotificationManager notificationManager, int notificationId, NotificationCompat.Builder builder, boolean toMakeImageRound) {
    if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null")) {
      Glide.with(MyApp.getInstance().getApplicationContext())
              .asBitmap()
              .load(imageUrl)
              .into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
                
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                  if(toMakeImageRound) {
                    builder.setLargeIcon(makeCircular(bitmap.copy(Bitmap.Config.ARGB_8888, false)));
                  } else {
                    builder.setLargeIcon(bitmap);
                  }
                  notificationManager.notify(notificationId, builder.build());
                }
              });
    }
  }
  
  /**
   * Draws an anti-aliased oval filling the bitmap's bounds on a transparent canvas of the same
   * size, then draws the image with SRC_IN so only pixels inside the oval remain; a non-square
   * input yields an ellipse. The input bitmap is recycled, so callers must not use it afterwards.
   */
  public final Bitmap makeCircular(Bitmap bitmap) {
    Bitmap circularBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(circularBitmap);
    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    final RectF rectF = new RectF(rect);
    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(Color.RED);
    canvas.drawOval(rectF, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);
    bitmap.recycle();
    return circularBitmap;
  }
  
  /**
   * Only when the screen is not interactive, takes a wake lock that turns the screen on and
   * releases itself after 5000 ms.
   */
  public void wakeScreen() {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    if (!powerManager.isInteractive()) {
      PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "myApp:notificationLock");
      wl.acquire(5000);
    }
  }
  
}
