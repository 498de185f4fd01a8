/*
 * Turns a push payload into an expanded big-picture notification style, preferring an animated
 * image and falling back to a static bitmap. buildNotificationWithBigPicture first tries
 * applyAnimatedImageStyle, which checks the URL, OS level, device support and format. It then gets
 * the file from the media store, or downloads it through downloadAnimatedImageFile, and exposes it
 * through a FileProvider URI. If that yields null, applyImageStyle downloads a bitmap from
 * bigPictureUrl. Whichever style is found gets the title and summary text and is set on the
 * caller's builder. When neither works, the builder is left unchanged and false is returned.
 */
package app.notification

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.util.AppState
import payload.NotificationPayload
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import core.model.SdkInstance
import storage.handler.MediaFileStore
import model.TextContent
import java.io.File
import java.net.URL

internal class BigPictureNotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val TAG = "PushBase_9.2.2_BigPictureNotificationBuilder"

    /**
     * Builds a notification with either animated or static image
     */
    fun buildNotificationWithBigPicture(
        builder: NotificationCompat.Builder,
        notificationPayload: NotificationPayload,
        textContent: TextContent
    ): Boolean {
        sdkInstance.logger.log { "$TAG buildNotificationWithBigPicture: Attempting to add big picture style." }

        // Each apply method returns null rather than throwing when its image cannot be used, so a
        // null here just moves on to the next choice.
        var bigPictureStyle = applyAnimatedImageStyle(notificationPayload)
        if (bigPictureStyle == null) {
            bigPictureStyle = applyImageStyle(notificationPayload)
            if (bigPictureStyle == null) {
                sdkInstance.logger.log(3) { "$TAG buildNotificationWithBigPicture: No valid image style found." }
                // The Boolean is the only sign that no style was set; the builder keeps whatever
                // style it had before.
                return false
            }
        }
        bigPictureStyle.setBigContentTitle(textContent.title)
        // From Android N the summary line always shows the message. On older versions it shows the
        // subtitle when that is non-blank and the message otherwise; for example, subtitle "" and
        // message "Sale" gives "Sale".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigPictureStyle.setSummaryText(textContent.message)
        } else {
            if (textContent.subtitle.isBlank()) {
                bigPictureStyle.setSummaryText(textContent.message)
            } else {
                bigPictureStyle.setSummaryText(textContent.subtitle)
            }
        }
        builder.setStyle(bigPictureStyle)
        return true
    }

    /**
     * Applies image style to notification.
     */
    private fun applyImageStyle(payload: NotificationPayload): NotificationCompat.BigPictureStyle? {

        if (payload.bigPictureUrl.isNullOrBlank()) {
            sdkInstance.logger.log { "$TAG applyImageStyleIfExists(): Image Url is null or blank" }
            return null
        }
        var bitmap = AppState.downloadBitmap(payload.bigPictureUrl)

        // On R and below, the downloaded bitmap is replaced by the result of
        // getBitmapForLegacyStyle, so the null check below tests that result rather than the raw
        // download.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            NotificationUtils.getBitmapForLegacyStyle(
                context,
                bitmap
            ).also { bitmap = it }
        }
        if (bitmap == null) {
            sdkInstance.logger.log { "buildImageNotification(): Bitmap is null, cannot build Big Picture style" }
            return null
        }
        sdkInstance.logger.log { "buildImageNotification(): Applied Big Picture with Image : ${payload.bigPictureUrl}" }
        val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        // The content description is set only from S upward, using the media URL when
        // bigPictureMedia is present and null otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            style.setContentDescription(payload.bigPictureMedia?.url)
        }
        return style

    }


    /**
     * Applies animated image style to notification.
     */

    private fun applyAnimatedImageStyle(payload: NotificationPayload): NotificationCompat.BigPictureStyle? {
        if (payload.animatedImageUrl.isNullOrBlank()) {
            sdkInstance.logger.log { "$TAG applyAnimatedImageStyle(): Animated Image URL is null or blank." }
            return null
        }
        // Animated images need UPSIDE_DOWN_CAKE or later. The checks run before any network or
        // disk work, so nothing is downloaded unless the URL, OS level, device and format all
        // pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            sdkInstance.logger.log { "$TAG applyAnimatedImageStyle(): Animated Image not supported on current Android version." }
            return null
        }
        if (NotificationUtils.isAnimatedImageUnsupportedOem(sdkInstance)) {
            sdkInstance.logger.log { "$TAG applyAnimatedImageStyle(): Animated Image not supported on current OEM" }
            return null
        }
        if (!NotificationUtils.isAnimatedImageUrl(payload.animatedImageUrl!!)) {
            sdkInstance.logger.log { "$TAG applyAnimatedImageStyle(): Animated Image URL is not in a supported format , ${payload.animatedImageUrl}" }
            return null
        }
        val mediaFileStore = MediaFileStore(context, sdkInstance)
        val mediaFile = downloadAnimatedImageFile(
            payload.animatedImageUrl!!,
            payload.campaignId,
            mediaFileStore
        )
        if (mediaFile == null) {
            sdkInstance.logger.log { "$TAG applyAnimatedImageStyle():  Cannot fetch animated image url" }
            return null
        }
        // The stored file is exposed as a content URI built with the app's FileProvider authority,
        // and that URI's string form becomes the Icon given to the style.
        val imageUriFP = FileProvider.getUriForFile(
            context,
            AppState.getFileProviderAuthority(context),
            mediaFile
        )
        sdkInstance.logger.log { "$TAG applyAnimatedImageStyle(): Applied Big Picture with Animated Image : ${payload.animatedImageUrl}" }
        return NotificationCompat.BigPictureStyle()
            .bigPicture(
                Icon.createWithFilePath(
                    imageUriFP.toString()
                )
            )
            .setContentDescription(payload.animatedImageMedia?.url)
    }

    /**
     * Returns the stored animated image file, downloading and saving it when missing.
     */
    private fun downloadAnimatedImageFile(
        animatedImageUrl: String,
        campaignId: String,
        mediaFileStore: MediaFileStore
    ): File? {
        return try {
            // A URL ending in ".gif" is stored as "<name>.gif"; every other URL, including one
            // that does not end in ".webp", is stored with a ".webp" extension.
            val fileExtension = if (animatedImageUrl.endsWith(".gif")) "gif" else "webp"
            val fileName = "${AppState.getFileNameFromUrl(animatedImageUrl)}.$fileExtension"
            // Files are keyed by campaign id plus file name, so a later notification for the same
            // campaign and URL reuses the stored file instead of downloading it again.
            if (mediaFileStore.fileExists(campaignId, fileName)) {
                mediaFileStore.getFile(campaignId, fileName)
            } else {
                val downloadStream = FirebasePerfUrlConnection.openStream(URL(animatedImageUrl))
                mediaFileStore.saveFile(campaignId, fileName, downloadStream)
            }
        } catch (throwable: Throwable) {
            // Any failure while naming, opening the stream or saving is logged and turned into
            // null, which makes applyAnimatedImageStyle give up so the static image path runs.
            sdkInstance.logger.log(1, throwable) { "$TAG  getAnimatedImageFile() : ${throwable.message}" }
            null
        }
    }
}
