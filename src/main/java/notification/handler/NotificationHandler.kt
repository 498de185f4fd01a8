/*
 * Declares the operations a notification handler must provide: set-up, building and checking
 * templates, reacting to dismissal, and cancelling alarms and notifications, each given a Context
 * and SdkInstance, on top of the inherited CacheHandler contract.
 */
package notification.handler

import android.content.Context
import android.os.Bundle
import bp.NotificationPayload
import app.cache.CacheHandler
import core.model.SdkInstance
import uo.NotificationTemplate
import uo.TemplateMeta

interface NotificationHandler : CacheHandler {

    fun initialise(context: Context, sdkInstance: SdkInstance)

    /**
     * The nullable result lets an implementation report that no template was built for the given
     * metadata.
     */
    fun buildTemplate(
        context: Context,
        payload: TemplateMeta,
        sdkInstance: SdkInstance
    ): NotificationTemplate?

    fun isTemplateSupported(
        context: Context,
        payload: NotificationPayload,
        sdkInstance: SdkInstance
    ): Boolean

    fun onNotificationDismissed(context: Context, extras: Bundle, sdkInstance: SdkInstance)

    fun cancelAlarm(context: Context, sdkInstance: SdkInstance, extras: Bundle)

    fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance)
}
