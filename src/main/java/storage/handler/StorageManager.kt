/*
 * Process-wide registry that builds and caches one StorageHolder per app id and creates the
 * preference writers it uses. getStorageInstance returns the cached holder or builds one through
 * createStorage. createStorage pairs a config-selected StorageWriter with a new LocalDatabase and
 * a KeyValueStore on that same database. removeStorageInstance drops the cache entry so the next
 * call rebuilds it with the current config.
 */
package storage.handler

import android.content.Context
import app.storage.StoragePrefs
import app.storage2.StorageHolder
import core.db.KeyValueStore
import core.localdb.LocalDatabase
import core.model.SdkInstance
import core.storage.EncryptedStorageWriter
import core.storage.PlainStorageWriter
import core.storage.StorageWriter
import java.util.concurrent.ConcurrentHashMap

object StorageManager {

    /**
     * Created on the first getCommonStorageHelper call and reused afterwards.
     */
    private var commonStorageHelper: StoragePrefs? = null

    // storage holders cached per app id
    private val instances = ConcurrentHashMap<String, StorageHolder>()

    fun getStorageInstance(context: Context, sdkInstance: SdkInstance): StorageHolder {
        val appId = sdkInstance.instanceMeta.appId
        var storageInstance = instances[appId]

        // Double-checked lookup: the lock-free map read handles the common case, and the second
        // read under the lock stops two threads from each building a holder for the same app id.
        if (null == storageInstance) {
            synchronized(StorageManager::class.java) {
                storageInstance = instances[appId]
                if (storageInstance == null) {
                    storageInstance = createStorage(context, sdkInstance)
                }
                instances[appId] = storageInstance!!
            }
        }
        return storageInstance!!
    }

    fun createStorageForInstance(
        context: Context,
        sdkInstance: SdkInstance
    ): StorageWriter {
        // Example: encryption on gives an EncryptedStorageWriter over the encrypted preference
        // file, and encryption off gives a PlainStorageWriter over the plain one.
        return if (sdkInstance.initConfig.storageSecurityConfig.encryptionSettings.isEncryptionEnabled) {
            createEncryptedStorage(context, sdkInstance)
        } else {
            createNonEncryptedStorage(context, sdkInstance)
        }
    }

    /**
     * Holding the same lock as getStorageInstance keeps a removal from interleaving with a rebuild
     * in progress.
     */
    fun removeStorageInstance(context: Context, sdkInstance: SdkInstance) {
        synchronized(StorageManager::class.java) {
            instances.remove(sdkInstance.instanceMeta.appId)
        }
    }

    fun getCommonStorageHelper(): StoragePrefs {
        if (null == commonStorageHelper) {
            commonStorageHelper = StoragePrefs()
        }
        return commonStorageHelper!!
    }

    /**
     * Not tied to any app id or config; it is always a plain writer.
     */
    fun getPlainPreferenceStorage(context: Context): StorageWriter {
        return PlainStorageWriter(CryptoUtils.getPlainSharedPreferences(context))
    }

    fun createStorage(context: Context, sdkInstance: SdkInstance): StorageHolder {
        // Each call opens a new LocalDatabase; caching happens only in getStorageInstance.
        val localDatabase = LocalDatabase(context = context, sdkInstance = sdkInstance)
        return StorageHolder(
            storageWriter =  createStorageForInstance(context, sdkInstance),
            localDatabase = localDatabase,
            keyValueStore = KeyValueStore(context, localDatabase, sdkInstance)
        )
    }

    private fun createNonEncryptedStorage(
        context: Context,
        sdkInstance: SdkInstance
    ): StorageWriter {
        return PlainStorageWriter(
            CryptoUtils.getSharedPreferences(
                context,
                CryptoUtils.getPreferenceName(sdkInstance.instanceMeta)
            )
        )
    }

    fun createEncryptedStorage(
        context: Context,
        sdkInstance: SdkInstance
    ): StorageWriter {
        return EncryptedStorageWriter(
            CryptoUtils.getEncryptedDatabaseKey(sdkInstance),
            CryptoUtils.getSharedPreferences(
                context,
                CryptoUtils.getEncryptedPreferenceName(sdkInstance.instanceMeta)
            )
        )
    }
}
