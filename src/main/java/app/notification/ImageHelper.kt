package app.notification

import android.graphics.Bitmap
import app.util.AppState
import core.model.SdkInstance

/**
 * Helper class for handling image operations with caching support
 */
internal class ImageHelper(private val sdkInstance: SdkInstance) {

    companion object {
        private const val TAG = "PushBase_9.2.2_ImageHelper"
    }

    private val cache = BitmapCache(sdkInstance)

    /**
     * Downloads and optionally caches bitmap from URL
     */
    fun getBitmap(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        // A blank URL returns null without any cache lookup or network call.
        if (url.isBlank()) {
            sdkInstance.logger.log { "$TAG getBitmapFromUrl(): Image Url is Blank" }
            return null
        }

        // Check cache first for memory strategy
        if (cacheStrategy == CacheStrategy.MEMORY) {
            // With MEMORY, a cache hit skips the download. With NONE, every call downloads and
            // nothing is stored.
            val cachedBitmap = cache.get(url)
            if (cachedBitmap != null) return cachedBitmap
        }

        // Download from network
        sdkInstance.logger.log { "$TAG getBitmapFromUrl(): Downloading Image - $url" }
        val bitmap = AppState.downloadBitmap(url)

        // Cache if memory strategy and bitmap is available
        if (bitmap != null && cacheStrategy == CacheStrategy.MEMORY) {
            cache.put(url, bitmap)
        }

        return bitmap
    }
}
