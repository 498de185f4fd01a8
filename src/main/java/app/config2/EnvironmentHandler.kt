/*
 * Detects at setup whether the SDK instance's configured environment differs from the one saved by
 * an earlier run, and if so wipes stored data. setupEnvironment reads the saved value from the
 * instance's cached remote repository, overwrites it with the configured value, then asks
 * shouldSwitchEnvironment whether the change counts as a switch given the app's development mode.
 * Only on a switch does it call each module's clear routine and then clearCachedData, which
 * empties the repository's own stores. Any throwable in this path is caught and logged.
 */
package app.config2

import android.content.Context
import app.cache.SdkInstanceCaches
import com.moengage.core.internal.push.PushManager
import environment.Environment
import geofence.GeofenceManager
import app.inapp.InAppManager
import migration.MigrationManager
import core.model.SdkInstance
import security.SecurityManager
import segment.SegmentManager
import session.SessionManager
import app.util.AppState

internal class EnvironmentHandler {

    private val tag = "Core_EnvironmentHandler"

    internal fun setupEnvironment(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                "$tag setupEnvironment() : Current Environment: ${sdkInstance.initConfig.environmentConfig.environment}"
            }

            val repository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
            val savedEnvironment = repository.environment()

            sdkInstance.logger.log {
                "$tag setupEnvironment() : Saved Environment: $savedEnvironment"
            }

            // The configured environment is saved before any comparison, so the next run compares
            // against this run's value even when nothing was saved before or when no switch
            // follows.
            repository.updateEnvironment(sdkInstance.initConfig.environmentConfig.environment)

            // A null saved value means no earlier run stored one, so there is nothing to compare
            // and no data is cleared.
            if (savedEnvironment == null) {
                sdkInstance.logger.log { "$tag setupEnvironment() : No environment saved, will not switch" }
                return
            }

            val shouldSwitch = shouldSwitchEnvironment(
                savedEnvironment, sdkInstance.initConfig.environmentConfig.environment,
                AppState.isDevelopmentMode(context)
            )

            if (!shouldSwitch) {
                sdkInstance.logger.log {
                    "$tag setupEnvironment() : environment has not switched."
                }
                return
            }
            sdkInstance.logger.log { "$tag setupEnvironment() : Environment switched, clearing data." }

            // Reset the data held by each module
            MigrationManager.clearData(context, sdkInstance)
            SecurityManager.clearData(context, sdkInstance)
            InAppManager.clearData(context, sdkInstance)
            GeofenceManager.clearData(context, sdkInstance)
            PushManager.e(context, sdkInstance)
            SessionManager.clearData(context, sdkInstance)
            SegmentManager.clearData(context, sdkInstance)

            // Clear cached data
            clearCachedData(context, sdkInstance)

            sdkInstance.logger.log { "$tag setupEnvironment() : data cleared." }
        } catch (t: Throwable) {
            // Catching Throwable keeps setup from failing the caller; an error part-way leaves the
            // remaining clears unrun and is only logged.
            sdkInstance.logger.log(1, t) {
                "$tag setupEnvironment() : "
            }
        }
    }

    /**
     * Runs after the module clears in setupEnvironment and can also be called on its own; it
     * fetches the repository again and empties device preference, in-app, location, event,
     * session, segment and user preference stores, among others.
     */
    internal fun clearCachedData(context: Context, instance: SdkInstance) {
        instance.logger.log { "$tag clearCachedData() : " }
        val repository = SdkInstanceCaches.getRemoteRepository(context, instance)
        repository.clearDevicePreferenceDetails()
        repository.clearInAppData()
        repository.clearLocationData()
        repository.clearEventAttributes()
        repository.clearAppEvents()
        repository.clearSentryLogs(0L)
        repository.clearCalendarData()
        repository.clearSessionData(false)
        repository.clearDataForCampaignDeviceBuildup()
        repository.clearSegmentData(0L)
        repository.clearUserPreferenceData()
    }

    /**
     * Returns true unless the environments are equal or form a pair treated as equivalent: DEFAULT
     * and LIVE outside development mode, and DEFAULT and TEST inside it. For example, saved
     * DEFAULT and current TEST with developmentMode false passes every check and returns true,
     * while the same pair with developmentMode true returns false; LIVE and TEST always count as a
     * switch.
     */
    internal fun shouldSwitchEnvironment(
        savedEnvironment: Environment,
        currentEnvironment: Environment,
        developmentMode: Boolean,
    ): Boolean {
        // Don't switch on unchanged environment
        if (savedEnvironment == currentEnvironment) return false

        // Outside development mode DEFAULT and LIVE count as the same environment
        if (savedEnvironment == Environment.DEFAULT &&
            currentEnvironment == Environment.LIVE && !developmentMode
        ) {
            return false
        }

        if (savedEnvironment == Environment.LIVE &&
            currentEnvironment == Environment.DEFAULT && !developmentMode
        ) {
            return false
        }

        // In development mode DEFAULT and TEST count as the same environment
        if (savedEnvironment == Environment.DEFAULT &&
            currentEnvironment == Environment.TEST && developmentMode
        ) {
            return false
        }

        if (savedEnvironment == Environment.TEST &&
            currentEnvironment == Environment.DEFAULT && developmentMode
        ) {
            return false
        }

        return true
    }
}
