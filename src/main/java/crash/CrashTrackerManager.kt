/*
 * Installs the process-wide uncaught-exception handler at most once. register checks and sets the
 * registered flag under the object's lock. The installer wraps whatever default handler is already
 * set in a CrashHandler.
 */
package crash

import android.content.Context
import app.logger.Logger

internal object CrashTrackerManager {
    private const val tag = "Core_CrashTrackerManager"

    private var registered = false

    private fun registerUncaughtExceptionHandler(context: Context) {
        Logger.dispatchLog {
            logUncaughtRegisterStart()
        }

        // The previous default handler, possibly null, is passed on to CrashHandler rather than
        // dropped.
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(context, currentHandler)
        )
    }

    fun register(context: Context): Boolean {
        return try {
            Logger.dispatchLog {
                logRegisterStart()
            }

            var isRegistered = false
            synchronized(this) {
                if (!registered) {
                    registerUncaughtExceptionHandler(context)
                    registered = true
                    isRegistered = true
                }
            }

            // True only for the call that installed the handler; later calls and failures return
            // false.
            isRegistered
        } catch (ex: Throwable) {
            Logger.dispatchLog(1, ex) {
                logRegisterError()
            }

            false
        }
    }

    private fun logUncaughtRegisterStart() = "$tag registerUnCaughtExceptionHandler(): "
    private fun logRegisterStart() = "$tag register(): "
    private fun logRegisterError() = "$tag register(): "
}
