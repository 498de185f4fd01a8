/*
 * Builds DebuggerViewModel for a ViewModelProvider, passing in the log level, the SDK instance and
 * a repository from DebuggerRepositoryProvider created with the application context.
 */
package debugger

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import core.model.SdkInstance
import provider.DebuggerRepositoryProvider

class DebuggerViewModelFactory(
    private val logLevel: Int,
    private val sdkInstance: SdkInstance,
    private val context: Context
) : ViewModelProvider.Factory {

    private val tag = "SDKDebugger_2.0.0_DebuggerViewModelFactory"

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // True only when modelClass is DebuggerViewModel or one of its supertypes.
            if (modelClass.isAssignableFrom(DebuggerViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DebuggerViewModel(
                    logLevel,
                    sdkInstance,
                    DebuggerRepositoryProvider.provide(context.applicationContext, sdkInstance),
                ) as T
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag create(): " }
        }
        // Reached for any other class, or after a construction failure has been logged at level 1.
        return super.create(modelClass)
    }
}
