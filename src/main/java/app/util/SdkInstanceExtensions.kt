/*
 * Gives an SdkInstance shortcut accessors to objects held in SdkInstanceCaches for that instance.
 * Each only delegates and returns whatever the cache holds; the getter names do not match the
 * types they return, and only the remote repository lookup needs a Context.
 */
package app.util

import android.content.Context
import app.cache.SdkController
import app.cache.SdkInstanceCaches
import core.model.SdkInstance
import storage.handler.OperationQueue
import app.storage.CrashLogDao

internal fun SdkInstance.getSdkConfig(): OperationQueue {
    return SdkInstanceCaches.getRepository(this)
}

internal fun SdkInstance.getStorageProvider(): SdkController {
    return SdkInstanceCaches.getSdkController(this)
}

/**
 * Returns the same remote repository that the network helpers use, typed here as CrashLogDao.
 */
internal fun SdkInstance.getDataAccessor(context: Context): CrashLogDao {
    return SdkInstanceCaches.getRemoteRepository(context, this)
}
