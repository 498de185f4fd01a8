/*
 * Gathers fully qualified activity class names into one read-only set.
 */
package app.config

object ExcludedActivities {
    /**
     * Being a set, it gives hash-based lookups by class name, and any repeated name is stored
     * once.
     */
    val activityClassNames = setOf(
        "com.moengage.pushbase.activities.PushTracker",
        "com.moengage.pushbase.activities.SnoozeTracker",
        "com.moengage.pushbase.internal.activity.PermissionActivity",
        "com.moengage.inapp.internal.activity.MoEInAppActivity",
        "com.moengage.sdk.debugger.MoEDebuggerActivity"
    )
}
