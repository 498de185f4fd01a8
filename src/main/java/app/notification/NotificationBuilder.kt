/*
 * Assembles an Android notification from a push payload: text, icons, colour, action buttons,
 * expanded styles, auto-dismiss, group summary and tap and delete intents. The title, message and
 * subtitle are resolved once when the object is created and reused by every method that sets text.
 * buildNotificationBuilder creates the base builder and may switch the payload's channel id to the
 * default channel. Calling it before buildGroupSummary means the summary also uses that checked
 * channel. The other public methods take that builder and change it in place.
 */
package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import app.util.AppState
import app.util.currentTimeMillis
import payload.NotificationPayload
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import core.model.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import model.TextContent

private val TAG = "PushBase_9.2.2_NotificationBuilder"

internal class NotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val notificationPayload: NotificationPayload
) {
    /**
     * Computed during construction, so a payload whose text cannot be parsed fails when the object
     * is created, not when a style is applied.
     */
    private val textContent = buildTextContent()

    /**
     * Builds text content based on HTML support and caching requirements
     */
    private fun buildTextContent(): TextContent {
        // HTML is parsed when the style either allows caching or declares HTML. In that branch, a
        // null or blank subtitle becomes "", so later isBlank checks skip it.
        return if (notificationPayload.style.shouldCache || notificationPayload.style.hasHtml) {
            TextContent(
                title = HtmlCompat.fromHtml(notificationPayload.text.title, HtmlCompat.FROM_HTML_MODE_COMPACT),
                message = HtmlCompat.fromHtml(notificationPayload.text.message, HtmlCompat.FROM_HTML_MODE_COMPACT),
                subtitle = if (!notificationPayload.text.subtitle.isNullOrBlank()) {
                    HtmlCompat.fromHtml(notificationPayload.text.subtitle!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else ""
            )
        } else {
            TextContent(
                title = notificationPayload.text.title,
                message = notificationPayload.text.message,
                subtitle = notificationPayload.text.subtitle
            )
        }
    }

    /**
     * Sets up the base notification builder with common configurations
     */
    fun buildNotificationBuilder(): NotificationCompat.Builder {
        // Must run before the Builder is created, because it may rewrite
        // notificationPayload.channelId, which the Builder reads on the next line.
        ensureDefaultChannel()

        return NotificationCompat.Builder(context, notificationPayload.channelId)
            .setContentTitle(textContent.title)
            .setContentText(textContent.message)
            .apply {
                if (!textContent.subtitle.isBlank()) {
                    setSubText(textContent.subtitle)
                }
                setSmallIcon(this)
                addLargeIcon(this)

                // -1 means no colour resource is configured; the same sentinel is used for the
                // small and large icon resources.
                val colorRes = sdkInstance.initConfig.pushConfig.notificationConfig.colorRes
                if (colorRes != -1) {
                    setColor(context.resources.getColor(colorRes))
                }

                addActionButtons(this)
            }
    }

    private fun ensureDefaultChannel() {
        if (!NotificationUtils.channelExists(context, notificationPayload.channelId)) {
            // The payload itself is changed, so every later read of channelId, including
            // buildGroupSummary, sees the default channel id.
            notificationPayload.channelId = "moe_default_channel"
        }
    }

    /**
     * Adds large icon if available
     */
    private fun addLargeIcon(builder: NotificationCompat.Builder) {
        // When large icons are turned off in the config, neither the remote image nor the fallback
        // resource is used.
        if (!sdkInstance.initConfig.pushConfig.notificationConfig.isLargeIconEnabled) return

        try {
            var largeIcon: Bitmap? = null
            if (!notificationPayload.style.imageUrl.isBlank()) {
                // Caching in memory is chosen only when the payload style asks for it; otherwise
                // every call downloads the image again.
                val cachingStrategy =
                    if (notificationPayload.style.shouldCache) CacheStrategy.MEMORY else CacheStrategy.NONE
                largeIcon = ImageHelper(sdkInstance).getBitmap(
                    url = notificationPayload.style.imageUrl,
                    cacheStrategy = cachingStrategy
                )
            }

            val largeIconRes = sdkInstance.initConfig.pushConfig.notificationConfig.largeIconRes
            // The configured resource is used only when there is no image URL or the download
            // returned null.
            if (largeIcon == null && largeIconRes != -1) {
                largeIcon = BitmapFactory.decodeResource(context.resources, largeIconRes, null)
            }

            largeIcon?.let {
                builder.setLargeIcon(it)
            }
        } catch (throwable: Throwable) {
            // Any failure while downloading or decoding is logged, and the notification is shown
            // without a large icon.
            sdkInstance.logger.log(1, throwable) {
                "$TAG setNotificationLargeIcon(): Setting Large Icon Failed."
            }
        }
    }

    /**
     * Applies big picture style with an animated or static image
     */
    fun applyBigPicture(builder: NotificationCompat.Builder): Boolean {
        return BigPictureNotificationBuilder(
            context = context,
            sdkInstance = sdkInstance
        ).buildNotificationWithBigPicture(builder, notificationPayload, textContent)
    }

    /**
     * Applies text-only content with optional subtitle
     */
    fun applyBigTextStyle(builder: NotificationCompat.Builder) {
        sdkInstance.logger.log { "$TAG applyBigTextStyle() : Applying Big Text Style for the notification" }

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(textContent.title)
            .bigText(textContent.message)

        if (!textContent.subtitle.isBlank()) {
            bigTextStyle.setSummaryText(textContent.subtitle)
        }
        builder.setStyle(bigTextStyle)
    }

    /**
     * Sets the small icon for the notification
     */
    private fun setSmallIcon(builder: NotificationCompat.Builder) {
        val smallIconResId = sdkInstance.initConfig.pushConfig.notificationConfig.smallIconRes
        if (smallIconResId != -1) {
            builder.setSmallIcon(smallIconResId)
        }
    }

    /**
     * Adds action buttons to the notification
     */
    private fun addActionButtons(builder: NotificationCompat.Builder) {
        if (notificationPayload.actions.isEmpty()) return

        try {
            sdkInstance.logger.log { "$TAG addActionButtonToNotification() : Adding action buttons" }

            for (action in notificationPayload.actions) {
                // Actions without JSON are skipped. A JSON without a "name" makes getString throw,
                // which ends the loop through the outer catch, so only the buttons added before it
                // remain.
                val actionJson = action.json ?: continue
                val intent = when (actionJson.getString("name")) {
                    "remindLater" -> {
                        NotificationUtils.getRemindLaterIntent(
                            context, notificationPayload.extras
                        )
                    }

                    else -> {
                        NotificationUtils.getActionClickIntent(
                            context, notificationPayload.extras
                        )
                    }
                }

                // Each button's intent carries its action id and its own JSON wrapped as a
                // one-item "actions" array, so the handler receives the same shape for a single
                // button.
                intent.putExtra("moe_action_id", action.id)
                intent.putExtra("moe_action", wrapActionJson(actionJson).toString())
                val pendingIntent = AppState.getActivityPendingIntent(
                    context, AppState.pendingIntentFlags(), intent
                )
                // The button uses icon 0, so only its title is shown as the action's label.
                builder.addAction(NotificationCompat.Action(0, action.title, pendingIntent))
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$TAG addActionButtonToNotification() : "
            }
        }
    }

    /**
     * Wraps single action in array format
     */
    private fun wrapActionJson(action: JSONObject): JSONObject {
        // For example, {"name":"x"} becomes {"actions":[{"name":"x"}]}.
        return JSONArray().put(action).let { array ->
            JSONObject().put("actions", array)
        }
    }

    /**
     * Adds auto-dismiss functionality if configured
     */
    fun addAutoDismiss(notificationBuilder: NotificationCompat.Builder) {
        val autoDismissTime = notificationPayload.style.autoDismissTime
        // -1 means no auto-dismiss; any other value is treated below as an absolute time in
        // seconds.
        if (autoDismissTime == -1L) return

        sdkInstance.logger.log {
            "$TAG addAutoDismissIfAny() : Dismiss time: ${notificationPayload.style.autoDismissTime}"
        }

        // Converts seconds to milliseconds; for example, 100 becomes 100000.
        val dismissTime = notificationPayload.style.autoDismissTime * 1000
        // Below O, an RTC_WAKEUP alarm fires a broadcast to the push receiver at that absolute
        // time. From O upward, the builder's timeout takes a duration, so the current time is
        // subtracted; for example, 100000 - 40000 gives 60000 ms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val alarmIntent = AppState.getBroadcastPendingIntent(
                context, AppState.pendingIntentFlags(), createAutoDismissIntent()
            )
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)[AlarmManager.RTC_WAKEUP, dismissTime] =
                alarmIntent
        } else {
            notificationBuilder.setTimeoutAfter(dismissTime - currentTimeMillis())
        }
    }

    /**
     * Creates intent for auto-dismiss functionality
     */
    private fun createAutoDismissIntent(): Intent {
        // The campaign id rides on the intent so the receiver can tell which notification the
        // dismiss action is for.
        return Intent(context, MoEPushReceiver::class.java)
            .putExtra("gcm_campaign_id", notificationPayload.campaignId)
            .setAction("MOE_ACTION_NOTIFICATION_AUTO_DISMISS")
    }

    /**
     * Creates group summary notification for message grouping
     */
    fun buildGroupSummary(): Notification {
        // The summary carries only the group key, the small icon and the large icon, and it uses
        // the payload's current channel id.
        return NotificationCompat.Builder(context, notificationPayload.channelId).setGroup(
            notificationPayload.style.groupKey
        ).setGroupSummary(true).apply { setSmallIcon(this); addLargeIcon(this) }.build()
    }

    /**
     * Attaches intents to the notification builder
     */
    fun attachIntents(builder: NotificationCompat.Builder, actionIntent: Intent) {
        // Clearing the notification starts the worker with the full payload extras and a cleared
        // action, so it can tell which notification was removed.
        val deleteIntent = Intent(context, MoEPushWorker::class.java).apply {
            putExtras(notificationPayload.extras)
            action = "ACTION_NOTIFICATION_CLEARED"
        }
        val deletePendingIntent = AppState.getServicePendingIntent(
            context, AppState.pendingIntentFlags(), deleteIntent
        )
        builder.setDeleteIntent(deletePendingIntent)

        // The caller's intent is wrapped as an activity PendingIntent and becomes the target for a
        // tap on the notification body.
        val activityPendingIntent = AppState.getActivityPendingIntent(
            context, AppState.pendingIntentFlags(), actionIntent
        )
        builder.setContentIntent(activityPendingIntent)
    }
}
