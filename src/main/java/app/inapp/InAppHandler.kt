package app.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.cache.ModuleCache
import core.model.Event
import core.model.SdkInstance
import storage.LocalDatabase

/**
 * Contract of the in-app module. InAppManager creates it by reflection, so the implementing class
 * needs an accessible no-argument constructor.
 */
internal interface InAppHandler : ModuleCache {
  /**
   * This API is responsible for initialising the in-app module
   */
  fun initialise(context: Context, sdkInstance: SdkInstance)

  /**
   * Called when [Activity.onCreate] gets called.
   *
   * @param activity Instance of [Activity] on which lifecycle event is called
   */
  fun onActivityCreated(activity: Activity)

  /**
   * Called when [Activity.onStart] gets called.
   *
   * @param activity Instance of [Activity] on which lifecycle event is called
   */
  fun onActivityStarted(activity: Activity)

  /**
   * Called when [Activity.onResume] gets called.
   *
   * @param activity Instance of [Activity] on which lifecycle event is called
   */
  fun onActivityResumed(activity: Activity)

  /**
   * Called when [Activity.onPause] gets called.
   *
   * @param activity Instance of [Activity] on which lifecycle event is called
   */
  fun onActivityPaused(activity: Activity)

  /**
   * Called when [Activity.onStop] gets called.
   *
   * @param activity Instance of [Activity] on which lifecycle event is called
   */
  fun onActivityStopped(activity: Activity)
  /**
   * Takes the instance and database for the unencrypted and the encrypted store. The pairs have
   * the same types, so the compiler will not catch swapped arguments.
   */
  fun onDatabaseMigration(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    encryptedSdkInstance: SdkInstance,
    unencryptedDbAdapter: LocalDatabase,
    encryptedDbAdapter: LocalDatabase,
  )

  /**
   * Contains logic when app comes back to foreground from background.
   */
  fun setupOnAppForeground(context: Context)

  /**
   * This is the entry point API for receiving the Push Payload.
   *
   * @param context: Application context.
   * @param sdkInstance: Instance of the SDK the payload belongs to.
   * @param pushPayload: Push Payload to track the information.
   */
  fun onPushReceived(
    context: Context,
    sdkInstance: SdkInstance,
    pushPayload: Bundle,
  )

  /**
   * Responsible for handling the action received on the SDK.
   *
   * @param context Application context.
   * @param sdkInstance Instance of the SDK the action belongs to.
   * @param action Event for which in-app module acts accordingly to fulfill the state requirements.
   */
  fun onActionReceived(
    context: Context,
    sdkInstance: SdkInstance,
    action: Event,
  )

  /**
   * Responsible for clearing in-app's data.
   *
   * @param context Application context.
   * @param sdkInstance Instance of the SDK whose data is cleared.
   */
  fun clearData(
    context: Context,
    sdkInstance: SdkInstance,
  )
}
