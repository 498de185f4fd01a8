package app.authorization

import android.content.Context
import cm.SyncTask
import cm.ThreadFactories
import cm.ThreadPoolType
import app.util.AppState
import app.util.AsyncHolder
import app.util.areProtectedApisEnabled
import app.cache.SdkInstanceCaches
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import jm.AppLifecycleManager
import km.AppBackgroundListener
import core.model.SdkInstance
import core.model.SdkStatus

/**
 * Handles the authorization needs of the device.
 *
 */
class DeviceAuthorizationHandler(val context: Context, val sdkInstance: SdkInstance) :
        AppBackgroundListener {

    private val tag = "Core_AuthorizationHandler"

    private var token: String? = null

    private val retryCount = AsyncHolder(0)
    private val isValidationPending = AsyncHolder(false)
    private val isDeviceAuthorized = AsyncHolder(false)

    // scheduler to schedule retry count attempts
    private var scheduler: ScheduledExecutorService? = null

    /**
     * If the given token is the authorization token in use, the device will be re-authorized and
     * the token will be fetched again, else the current token is returned.
     *
     * @param token the authorization token in use.
     * @return the authorization token, null if authorization is not enabled or fails.
     *
     */
    fun authorizeDeviceIfRequired(token: String?): String? {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            sdkInstance.logger.log(2) {
                "$tag authorizeDeviceIfRequired(): Authorization is not enabled"
            }
            return null
        }

        sdkInstance.logger.log(4) {
            "$tag authorizeDeviceIfRequired(): Will try to authorize device "
        }

        // The caller passes the token its request used. If that is still the held token, it is
        // stale and a new one is fetched. Otherwise another call already replaced it, so the newer
        // token is returned without a network call.
        synchronized(this) {
            if (token == this.token) {
                // Cleared before the fetch; a successful fetch sets it back to true through
                // setToken, but only in the foreground.
                isValidationPending.value = false
                // The held token is not assigned here; it changes only through the onSuccess
                // callback's setToken.
                return fetchAuthorizationToken()
            } else {
                sdkInstance.logger.log(4) {
                    "$tag authorizeDeviceIfRequired(): device authorization not required "
                }
                return this.token
            }
        }
    }

    /**
     * It returns the current authorization token
     *
     * If token is null, it will try to get a new token, else return with current token if available
     *
     */
    fun getToken(): String? {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            sdkInstance.logger.log(2) {
                "$tag getToken(): Authorization is not enabled"
            }
            return null
        }

        synchronized(this) {
            // A null result is stored too, so the next call tries to fetch again.
            return token ?: fetchAuthorizationToken().also {
                token = it
            }
        }
    }

    /**
     * It try to initialise all the listener required for the authorization handling
     *
     * App background lifecycle listener is added here
     *
     */
    fun initialiseListeners() {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            sdkInstance.logger.log(2) {
                "$tag initialiseListeners(): Authorization is not enabled"
            }
            return
        }

        AppLifecycleManager.addBackgroundListener(this)
    }

    /**
     * It sets the authorization token that has been received in response API
     *
     * @param token authorization token
     *
     */
    fun setToken(token: String?) {
        this.token = token
        // In the background only the token is stored. The retry count and pending flag change only
        // in the foreground.
        if (AppState.isForeground()) {
            isValidationPending.value = true
            retryCount.value = 0
        }
    }

    /**
     * On SDK state changed, if SDK is currently enabled, authorization is enabled and the protected APIs are enabled,
     * it will try to validate the Device if needed
     *
     * Device will be authorized if validation fails.
     *
     *
     */
    fun onSdkStateChanged(sdkStatus: SdkStatus) {
        val isDeviceAuthValid =
            sdkStatus.isSdkEnabled && sdkInstance.initConfig.network.authorization.isEnabled
        if (!isDeviceAuthValid || !areProtectedApisEnabled(context, sdkInstance)) {
            sdkInstance.logger.log(2) {
                "$tag onSdkStateChanged(): checks failed, cannot process further"
            }
            return
        }

        sdkInstance.logger.log(4) {
            "$tag onSdkStateChanged(): Will validate device if needed"
        }

        // Validation runs only while the flag is false. A token set in this foreground session
        // makes it true, which skips revalidation until a reset or background clears it.
        if (AppState.isForeground()) {

            if (isValidationPending.value.not()) {
                initialiseListeners()
                validateDevice()
            }
        }
    }

    /**
     * Reset all current authorization state of the handler.
     * It removes the cached token and state changes to handle any new operation that might be queued unintentionally.
     *
     *
     */
    fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.network.authorization.isEnabled) {
                sdkInstance.logger.log {
                    "$tag resetAuthorizationState(): Authorization is not enabled"
                }
                return
            }

            sdkInstance.logger.log {
                "$tag resetAuthorizationState(): Removing the cached token"
            }

            token = null
            isDeviceAuthorized.value = false
            isValidationPending.value = false
            retryCount.value = 0
            // shutdownNow drops the pending retry. scheduleAuthorizationRetry creates a new
            // scheduler once it sees this one is shut down.
            scheduler?.let {
                if (!it.isShutdown) {
                    it.shutdownNow()
                }
            }
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) { "$tag resetAuthorizationState(): " }
        }
    }

    /**
     * On app background, it resets the authorization states and stops the retry scheduler
     *
     * @param context context in background
     *
     */
    override fun onAppBackground(context: Context) {
        try {
            // Clear states as the app goes into background.
            isDeviceAuthorized.setValueAsync(false)
            isValidationPending.setValueAsync(false)
            retryCount.setValueAsync(0)
            scheduler?.let {
                if (!it.isShutdown) {
                    it.shutdownNow()
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag onAppBackground() : "
            }
        }
    }

    // True if the app is in background, the device is not authorized or the validation is already done.
    fun canSkipAuthorization(): Boolean = synchronized(this) {
        AppState.isBackground() || !isDeviceAuthorized.value || isValidationPending.value
    }

    fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.network.authorization.isEnabled) {
                sdkInstance.logger.log(2) {
                    "$tag validateDevice(): Authorization is not enabled"
                }
                return
            }

            sdkInstance.taskHandler.execute(
                SyncTask(feature = "VALIDATE_AUTHORIZATION_TOKEN", executeAtLastInList = true) {
                    sdkInstance.logger.log(4) {
                        "$tag validateDevice(): Will try to validate device "
                    }
                    synchronized(this) {
                        // A null, blank or rejected token leads to a fresh fetch. A verified token
                        // goes through setToken again, which resets the retry count and marks it
                        // pending.
                        isValidationPending.value = false
                        val remoteRepository =
                            SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
                        val currentToken = token
                        if (currentToken == null
                                || currentToken.isBlank()
                                || !remoteRepository.verifyAuthorizationToken(currentToken)
                        ) {
                            sdkInstance.logger.log(4) {
                                "$tag validateDevice(): Device Validation Failed "
                            }
                            fetchAuthorizationToken()
                        } else {
                            sdkInstance.logger.log(4) {
                                "$tag validateDevice(): Device Validated "
                            }
                            setToken(currentToken)
                        }
                    }
                }
            )
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) { "$tag validateDevice(): " }
        }
    }

    private fun fetchAuthorizationToken(): String? {
        return try {
            sdkInstance.logger.log(4) { "$tag authorizeDevice() : Will try to authorize device " }
            val remoteRepository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
            val token = remoteRepository.authorizeDevice(
                onSuccess = {
                    sdkInstance.logger.log(4) { "$tag authorizeDevice(): Success " }
                    setToken(it)
                },
                onFailure = {
                    sdkInstance.logger.log(4) { "$tag authorizeDevice(): Failed " }
                    scheduleAuthorizationRetry()
                }
            )
            // Set whenever authorizeDevice returns, whichever callback ran; only an exception
            // leaves it unchanged.
            isDeviceAuthorized.value = true
            return token
        } catch (error: Throwable) {
            sdkInstance.logger.log(1, error) { "$tag authorizeDevice() : " }
            null
        }
    }

    /**
     * will schedule a token fetch request when app foreground
     *
     * Fetch Token will be sent with a retry of 5 times with 60 seconds apart
     */
    private fun scheduleAuthorizationRetry() {
        try {
            // Check app state and retry limit
            if (AppState.isBackground() || retryCount.value >= 5) {
                sdkInstance.logger.log(4) {
                    "$tag trySchedulingDeviceAuthorization(): scheduling not required  "
                }
                sdkInstance.logger.log {
                    "$tag trySchedulingDeviceAuthorization(): Retry Count: ${retryCount.value}"
                }
                return
            }

            sdkInstance.logger.log(4) {
                "$tag trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
            }

            // A scheduler shut down by a reset or by backgrounding cannot take new tasks, so it is
            // replaced.
            if (scheduler == null || scheduler!!.isShutdown) {
                // The cast below holds only for SCHEDULED_POOL; the other pools are not
                // ScheduledExecutorService.
                val poolType = ThreadPoolType.SCHEDULED_POOL
                val threadFactory = ThreadFactories.create("Core-Device-Authorization", sdkInstance)
                val executor: ExecutorService = when (poolType) {
                    ThreadPoolType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                    ThreadPoolType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                    ThreadPoolType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                }
                scheduler = executor as ScheduledExecutorService
            }

            scheduler?.schedule(
                Runnable {
                    sdkInstance.taskHandler.execute(
                        SyncTask(feature = "DEVICE_NETWORK_AUTHORIZATION", executeAtLastInList = true) {
                            // Reads the token when the task runs, 60 seconds later. If it was
                            // replaced in the meantime, no new fetch is made.
                            authorizeDeviceIfRequired(token)
                        }
                    )
                },
                60L, TimeUnit.SECONDS
            )

            // Counted when a retry is scheduled. After five failed attempts, about five minutes
            // apart, no more are scheduled.
            retryCount.value = retryCount.value + 1
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) { "$tag trySchedulingDeviceAuthorization(): " }
        }
    }
}
