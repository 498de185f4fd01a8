/*
 * Sends an activity-start event for each of the app's declared activities that has not been
 * reported before. Activity names come from the package manager. When the screen tracking settings
 * are enabled, the names are narrowed to those containing a whitelisted package string; otherwise
 * all names are used. Names already saved in the remote repository, or rejected by CoreEvaluator
 * against the configured screen-name constraint, are skipped. The computed set is then saved as
 * the new reported list.
 */
package analytics.core

import android.content.Context
import android.content.pm.PackageManager
import app.cache.CoreEvaluator
import app.cache.SdkInstanceCaches
import app.util.getPackageInfoCompat
import core.facade.Navigator
import core.model.SdkInstance
import core.properties.PropertyBuilder

internal class ScreenNameTracker(private val sdkInstance: SdkInstance) {

  private val tag = "Core_ScreenNameTrackingHelper"

  fun trackScreenNames(context: Context) {
    val screenNameTrackingSettings =
        sdkInstance.initConfig.screenTracking.trackingSettings

    sdkInstance.logger.log { "$tag trackScreenNames() : Tracking Screen Names "}
    val finalScreenList =
        if (screenNameTrackingSettings.isEnabled) {
          getWhiteListedScreenNames(
              screenNameTrackingSettings.whitelistedPackages,
              getActivityNames(context),
          )
        } else {
          getActivityNames(context).toSet()
        }
    // A missing saved set is treated as empty, so every filtered name counts as new.
    val previousScreenNames =
        SdkInstanceCaches.getRemoteRepository(context, sdkInstance).getScreenNames() ?: emptySet()

    finalScreenList.forEach { screenName ->
      trackActivityStart(
          activityName = screenName,
          context = context,
          previousScreenNames = previousScreenNames,
      )
    }

    // Runs after the loop and replaces the stored set with this run's result, even when that
    // result is empty.
    SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
        .saveScreenNames(finalScreenList)
  }

  private fun getActivityNames(context: Context): List<String> {
    try {
      val packageManager = context.createPackageContext(context.packageName, 0).packageManager
      val activityInfoArray = packageManager
              .getPackageInfoCompat(context.packageName, PackageManager.GET_ACTIVITIES).activities
      // A null activities array, or any failure while reading the package, gives an empty list.
      return activityInfoArray?.map { activityInfo -> activityInfo.name } ?: listOf()
    } catch (e: Throwable) {
      sdkInstance.logger.log(1, e) { "getActivities() : " }
    }
    return listOf()
  }

  fun getWhiteListedScreenNames(
      whitelistedPackages: Set<String>,
      activityNames: List<String>,
  ): Set<String> {
    sdkInstance.logger.log { "$tag getWhiteListedScreenNames(): Filtering Screen Names" }
    val screenNames = mutableSetOf<String>()
    // An empty whitelist filters out every name rather than allowing all of them.
    if (whitelistedPackages.isEmpty()) {
      sdkInstance.logger.log {
        "$tag getWhiteListedScreenNames(): No Screen names will be tracked."
      }
      return screenNames
    }

    activityNames.forEach { activity ->
      if (whitelistedPackages.isEmpty()) return@forEach

      for (whitelist in whitelistedPackages) {
        // This is a substring match: with the whitelist {"com.app.ui"}, "com.app.ui.MainActivity"
        // is kept. The break stops at the first match, and the set drops duplicates.
        if (activity.contains(whitelist)) {
          screenNames.add(activity)
          break
        }
      }
    }
    return screenNames
  }

  private fun trackActivityStart(
      activityName: String,
      context: Context,
      previousScreenNames: Set<String>,
  ) {
    if (previousScreenNames.contains(activityName)) {
      return
    }

    if (CoreEvaluator().isScreenTrackable(
            screenName = activityName,
            anyScreenNameConstraint = sdkInstance.initConfig.screenTracking.screenNames,
        ).not()
    ) {
      return
    }

    val properties = PropertyBuilder().apply {
      put("ACTIVITY_NAME", activityName)
      build()
    }

    // Sent with the instance id so the event belongs to this SDK instance.
    Navigator.trackEventWithMeta(
        context = context,
        event = "EVENT_ACTION_ACTIVITY_START",
        eventProperties = properties,
        appId = sdkInstance.instanceMeta.instanceId,
    )
  }
}
