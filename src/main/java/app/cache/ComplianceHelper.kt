package app.cache

import android.content.Context
import app.config.JsonFieldReader
import app.constants.AppConstants
import app.state.ActiveAdapterHolder
import core.model.DialogHelper
import core.model.SdkInstance
import core.model.SdkStatus

/**
 * This class serves as a handler for SDK compliance related operations.
 *
 * @property sdkInstance Instance of the SDK associated with this ComplianceHelper.
 */
internal class ComplianceHelper(private val sdkInstance: SdkInstance) {
    private val tag = "Core_ComplianceHelper"

    /**
     * Enables the SDK instance.
     *
     * @param context The Android context.
     * @param isAsyncOperation Flag indicating whether the operation should be async
     */
    fun enableSdk(context: Context, isAsyncOperation: Boolean) {
        // Failures are logged and not rethrown to the caller.
        try {
            sdkInstance.logger.log {
                "$tag enableSdk(): isAsyncOperation: $isAsyncOperation"
            }
            // Check if SDK is already enabled
            if (CoreInstanceProvider.repository(context, sdkInstance).getSdkStatus().isEnabled) {
                sdkInstance.logger.log {
                    "$tag enableSdk(): SDK Already Enabled"
                }
                return
            }
            // Set feature status enabled
            updateFeatureStatus(context, SdkStatus(true), isAsyncOperation) {
                CoreInstanceProvider.coreHandler(context, sdkInstance).enableTracking()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag enableSdk() : "
            }
        }
    }

    /**
     * Updates the SDK feature status.
     *
     * @param context The Android context.
     * @param status The new SdkStatus to be set.
     * @param isAsyncOperation A boolean value that specifies whether the operation is
     *                          asynchronous (executed on a separate thread) or not.
     * @param callback A function to be executed after a synchronous status update
     */
    fun updateFeatureStatus(
        context: Context,
        status: SdkStatus,
        isAsyncOperation: Boolean,
        callback: () -> Unit = { }
    ) {
        sdkInstance.logger.log {
            "$tag updateFeatureStatus(): $status, $isAsyncOperation"
        }

        // The deferred run takes the synchronous branch on the task handler, so this call returns
        // before the status is stored.
        if (isAsyncOperation) {
            sdkInstance.taskHandler.execute {
                updateFeatureStatus(context, status, false, callback)
            }
        } else {
            // Both stores get the new status before the callback runs, so the callback sees the
            // updated state.
            CoreInstanceProvider.repository(context, sdkInstance).updateStatus(status)
            CoreInstanceProvider.deviceCache(context, sdkInstance).updateDeviceStatus(status)
            callback()
        }
    }

    fun updateInstanceConfig(context: Context) {
        sdkInstance.logger.log { "$tag updateInstanceConfig() : " }
        AppConstants.onConfigUpdated(context, sdkInstance)
        // The reader is rebuilt from its existing field names and values, and only the flag passed
        // as false changes.
        sdkInstance.initConfig
            .updateConfig(
                JsonFieldReader(
                    sdkInstance.initConfig.jsonFieldReader.fieldNames,
                    false, sdkInstance.initConfig.jsonFieldReader.fieldValues
                )
            )
        // Disabling is queued on the task handler, so tracking may still be enabled when this
        // method returns.
        disableTrackingIfEnabled(context)
    }

    fun updateSdkState(context: Context, sdkState: ActiveAdapterHolder) {
        sdkInstance.logger.log {
            "$tag updateSdkState(): $sdkState"
        }
        when (sdkState) {
            ActiveAdapterHolder.ENABLED -> {
                enableSdk(context, false)
            }

            ActiveAdapterHolder.DISABLED -> {
                disableSdk(context, false)
            }
        }
    }

    /**
     * Stores the compliance type and clears SDK data on the task handler.
     *
     * @param context The Android context.
     * @param complianceType The compliance type to be set.
     */
    fun clearData(context: Context, complianceType: DialogHelper) {
        sdkInstance.taskHandler.execute {
            try {
                sdkInstance.logger.log {
                    "$tag clearData() : "
                }

                CoreInstanceProvider.repository(context, sdkInstance)
                    .setComplianceType(complianceType)

                // GDPR stores the compliance type without calling onComplianceApplied.
                // AppConstants.onSdkEnabled runs for every type.
                if (complianceType != DialogHelper.GDPR) {
                    CoreInstanceProvider.coreHandler(context, sdkInstance).onComplianceApplied()
                }
                AppConstants.onSdkEnabled(context, sdkInstance)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "$tag clearData() : "
                }
            }
        }
    }

    /**
     * Disables tracking in storage if tracking is enabled.
     *
     * @param context The Android context.
     */
    fun disableTrackingIfEnabled(context: Context) {
        sdkInstance.taskHandler.execute {
            // The check runs on the task handler, and the flag is written only when tracking is
            // currently enabled.
            if (!CoreUtils.isTrackingEnabled(context, sdkInstance))
                return@execute

            CoreInstanceProvider.repository(context, sdkInstance).setTrackingEnabled(false)
        }
    }

    /**
     * Disables the SDK feature.
     *
     * @param context The Android context.
     * @param isAsyncOperation A boolean value that specifies whether the operation is
     *                          asynchronous (executed on a separate thread) or not.
     */
    fun disableSdk(context: Context, isAsyncOperation: Boolean) {
        try {
            sdkInstance.logger.log {
                "$tag disableSdk(): isAsyncOperation: $isAsyncOperation"
            }

            // Check if SDK is already disabled
            if (!CoreInstanceProvider.repository(context, sdkInstance).getSdkStatus().isEnabled) {
                sdkInstance.logger.log {
                    "$tag disableSdk(): SDK Already Disabled"
                }
                return
            }
            // Set feature status disabled
            updateFeatureStatus(context, SdkStatus(false), isAsyncOperation)
            // Reset compliance type
            clearData(context, DialogHelper.OTHER)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag disableSdk() : "
            }
        }
    }
}
