/*
 * Lazily builds one handler, repository or controller of each kind per SDK instance name, so every
 * caller using that name gets the same object. Each getter first reads its ConcurrentHashMap
 * without locking. Only on a miss does it enter a synchronized block, look again, and construct
 * and store the object there, so concurrent first calls build it once. Each kind has its own map
 * and monitor, and no getter here calls another, so they can be requested in any order. No method
 * here removes an entry.
 */
package app.cache

import android.content.Context
import app.authorization.DeviceAuthorizationHandler
import app.core.CoreHandler
import app.inapp.InAppHandler
import app.logger.LogBuffer
import app.push.PushHandler
import app.request.SdkConfigHelper
import app.request.SdkRequestHelper
import app.storage.CrashLogDao
import app.storage.SdkComponents
import app.sync.core.MigrationHandler
import app.util.createInterceptorHandlers
import app.util.getAppContext
import core.db.RequestPipeline
import core.model.SdkInstance
import java.util.concurrent.ConcurrentHashMap
import network.AuthorityHandler
import storage.handler.OperationQueue
import storage.handler.StorageManager

// Per-instance component caches, keyed by the SDK instance name.
internal object StorageProvider {

    /**
     * Each map below is paired with a lock object that guards only that map's create-and-store
     * step. Building one kind of component therefore never waits on the creation of another kind.
     */
    private val controllers = ConcurrentHashMap<String, SdkController>()

    private val controllersLock = Any()

    private val coreHandlers = ConcurrentHashMap<String, CoreHandler>()

    private val coreHandlersLock = Any()

    private val repositories = ConcurrentHashMap<String, OperationQueue>()

    private val repositoriesLock = Any()

    private val remoteRepositories = ConcurrentHashMap<String, CrashLogDao>()

    private val remoteRepositoriesLock = Any()

    private val integrationHandlers = ConcurrentHashMap<String, SdkComponents>()

    private val integrationHandlersLock = Any()

    private val migrationHandlers = ConcurrentHashMap<String, MigrationHandler>()

    private val migrationHandlersLock = Any()

    private val deviceHelpers = ConcurrentHashMap<String, DeviceAuthorizationHandler>()

    private val deviceHelpersLock = Any()

    private val pushHandlers = ConcurrentHashMap<String, PushHandler>()

    private val pushHandlersLock = Any()

    private val storageHandlers = ConcurrentHashMap<String, StorageHandler>()

    private val storageHandlersLock = Any()

    private val inAppHandlers = ConcurrentHashMap<String, InAppHandler>()

    private val inAppHandlersLock = Any()

    /**
     * These two maps have no separate lock object. Their getters synchronize on the map instance
     * itself, which serializes creation for that one kind in the same way.
     */
    private var networkHandlers = ConcurrentHashMap<String, LogBuffer>()

    private var cryptoControllers = ConcurrentHashMap<String, AuthorityHandler>()

    /**
     * The first call for a name decides the object: its context and sdkInstance go into the
     * constructor. Later calls with the same instanceName get that object back even if they pass a
     * different Context or SdkInstance. For example, two SdkInstance objects both named "default"
     * share one CoreHandler.
     */
    fun getCoreHandler(context: Context, sdkInstance: SdkInstance): CoreHandler {
        // A cache hit returns without locking. This is sound because ConcurrentHashMap reads may
        // run alongside writes made inside the lock.
        return coreHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            coreHandlersLock
        ) {
            // The second lookup under the lock finds an object stored by a thread that won the
            // race after the first read. If the constructor throws, nothing is stored, and the
            // next call tries again.
            coreHandlers[sdkInstance.instanceMeta.instanceName]
                ?: CoreHandler(context, sdkInstance).also {
                    coreHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    fun getCryptoController(context: Context, sdkInstance: SdkInstance): AuthorityHandler {
        // Uses cryptoControllers itself as the monitor. The caller's context is passed through as
        // given, unlike the getters that pass context.getAppContext().
        return cryptoControllers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            cryptoControllers
        ) {
            cryptoControllers[sdkInstance.instanceMeta.instanceName]
                ?: AuthorityHandler(context, sdkInstance).also {
                    cryptoControllers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    /**
     * This getter is expression-bodied, so its return type is inferred as
     * DeviceAuthorizationHandler. The handler receives context.getAppContext() rather than the
     * caller's context.
     */
    fun getDeviceHelper(context: Context, sdkInstance: SdkInstance) =
        deviceHelpers[sdkInstance.instanceMeta.instanceName] ?: synchronized(deviceHelpersLock) {
            deviceHelpers[sdkInstance.instanceMeta.instanceName]
                ?: DeviceAuthorizationHandler(
                    context.getAppContext(),
                    sdkInstance
                ).also {
                    deviceHelpers[sdkInstance.instanceMeta.instanceName] = it
                }
        }

    /**
     * SdkComponents is created with no arguments, so sdkInstance only supplies the key selecting
     * which cached object is returned.
     */
    fun getIntegrationHandler(sdkInstance: SdkInstance): SdkComponents {
        return integrationHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            integrationHandlersLock
        ) {
            integrationHandlers[sdkInstance.instanceMeta.instanceName]
                ?: SdkComponents().also {
                    integrationHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    /**
     * As with getIntegrationHandler, the sdkInstance serves only as the key, since OperationQueue
     * takes no arguments.
     */
    fun getRepository(sdkInstance: SdkInstance): OperationQueue {
        return repositories[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            repositoriesLock
        ) {
            repositories[sdkInstance.instanceMeta.instanceName] ?: OperationQueue().also {
                repositories[sdkInstance.instanceMeta.instanceName] = it
            }
        }
    }

    fun getSdkController(sdkInstance: SdkInstance): SdkController {
        return controllers[sdkInstance.instanceMeta.instanceName] ?: synchronized(controllersLock) {
            controllers[sdkInstance.instanceMeta.instanceName] ?: SdkController(sdkInstance).also {
                controllers[sdkInstance.instanceMeta.instanceName] = it
            }
        }
    }

    fun getStorageHandler(context: Context, sdkInstance: SdkInstance): StorageHandler {
        return storageHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            storageHandlersLock
        ) {
            storageHandlers[sdkInstance.instanceMeta.instanceName]
                ?: StorageHandler(context.getAppContext(), sdkInstance).also {
                    storageHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    /**
     * Locks on networkHandlers itself, like getCryptoController, and hands the caller's context
     * straight to LogBuffer.
     */
    fun getNetworkHandler(context: Context, sdkInstance: SdkInstance): LogBuffer {
        return networkHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            networkHandlers
        ) {
            networkHandlers[sdkInstance.instanceMeta.instanceName]
                ?: LogBuffer(context, sdkInstance).also {
                    networkHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    fun getMigrationHandler(sdkInstance: SdkInstance): MigrationHandler {
        return migrationHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            migrationHandlersLock
        ) {
            migrationHandlers[sdkInstance.instanceMeta.instanceName]
                ?: MigrationHandler(sdkInstance).also {
                    migrationHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    fun getRemoteRepository(context: Context, sdkInstance: SdkInstance): CrashLogDao {

        // This is computed before the cache check, so getAppContext runs on every call, including
        // hits that never use it.
        val applicationContext = context.getAppContext()

        return remoteRepositories[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            remoteRepositoriesLock
        ) {
            // On a miss, the repository is assembled from two parts. The first is an
            // SdkRequestHelper wrapping an SdkConfigHelper with interceptor handlers made for this
            // instance. The second is a RequestPipeline over the storage instance that
            // StorageManager returns for the same context and instance. The whole chain is built
            // once per name, inside the lock.
            remoteRepositories[sdkInstance.instanceMeta.instanceName]
                ?: CrashLogDao(
                    remoteConfigHelper = SdkRequestHelper(
                        SdkConfigHelper(
                            sdkInstance,
                            createInterceptorHandlers(applicationContext, sdkInstance)
                        )
                    ),
                    requestPipeline = RequestPipeline(
                        applicationContext,
                        StorageManager.getStorageInstance(applicationContext, sdkInstance),
                        sdkInstance
                    ),
                    sdkInstance
                ).also {
                    remoteRepositories[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    fun getInAppHandler(sdkInstance: SdkInstance): InAppHandler {
        return inAppHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            inAppHandlersLock
        ) {
            inAppHandlers[sdkInstance.instanceMeta.instanceName]
                ?: InAppHandler(sdkInstance).also {
                    inAppHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }

    /**
     * Like every getter here, this follows the order check, lock, recheck, store. Keeping the
     * recheck inside synchronized stops two threads from each storing a different PushHandler
     * under one name.
     */
    fun getPushHandler(context: Context, sdkInstance: SdkInstance): PushHandler {
        return pushHandlers[sdkInstance.instanceMeta.instanceName] ?: synchronized(
            pushHandlersLock
        ) {
            pushHandlers[sdkInstance.instanceMeta.instanceName]
                ?: PushHandler(context.getAppContext(), sdkInstance).also {
                    pushHandlers[sdkInstance.instanceMeta.instanceName] = it
                }
        }
    }
}
