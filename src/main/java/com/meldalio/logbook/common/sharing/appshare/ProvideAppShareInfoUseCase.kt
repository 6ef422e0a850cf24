/*
 * Builds the data for sharing the app: on the IO dispatcher it loads a per-language image, saves
 * it as a JPEG to a cache file, exposes that file as a content URI, and wraps it with a localized
 * chooser title, subject and message. A failure while loading, saving or building the URI returns
 * null instead of throwing. Every call writes to the same cache file path.
 */
package com.meldalio.logbook.common.sharing.appshare

import android.content.Context
import android.net.Uri
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.io.FileExtension
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.io.android.ImageSaver
import com.meldalio.logbook.common.sharing.R
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.resources.tools.ResourceProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ProvideAppShareInfoUseCase @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val imageLoader: AnonymousImageLoader,
    private val fileUriProvider: FileUriProvider,
    private val storageProvider: StorageProvider,
    private val imageSaver: ImageSaver,
) {

    /**
     * Lazy, so the cache directory is read only on first use, and every later call reuses this
     * single file name.
     */
    private val appShareImageTemporaryFile by lazy {
        File(storageProvider.internalCacheDirectory, "meldalio_android_share_image.${FileExtension.JPG}")
    }

    suspend operator fun invoke(): ShareInfo? {
        return withContext(dispatcherProvider.io) {
            runCatching {
                val shareInfoFile = resourceProvider.getString(R.string.app_share_image_url)
                val languageISO = resourceProvider.getString(R.string.languageISO)

                // The URL resource is a format pattern whose placeholder is filled with the
                // language string, giving one image URL per app language.
                val url = String.format(shareInfoFile, languageISO)
                val imageBitmap = imageLoader.load(url)

                // A false result is turned into an exception so that runCatching maps it to null,
                // the same as a loading failure.
                if (!imageSaver.saveJpg(imageBitmap, appShareImageTemporaryFile, ShareImageQualityPercentage)) {
                    throw IOException("Image could not be saved to file.")
                }

                val contentUri: Uri = fileUriProvider.provide(appShareImageTemporaryFile)
                // The resolver's reported type is used when it has one; otherwise the result falls
                // back to JPG, which matches how the file was saved.
                val mimeType: MimeType = context.contentResolver.getType(contentUri)
                    ?.let { mimeTypeString -> MimeType.Custom(value = mimeTypeString) }
                    ?: MimeType.JPG

                // This is the runCatching result; the text fields below are added only when it
                // succeeded.
                ShareInfo.File(
                    uri = contentUri,
                    mimeType = mimeType,
                )
            }.getOrNull()
                ?.let { file ->
                    ShareInfo(
                        chooserTitle = resourceProvider.getString(R.string.recommendSharingCallToAction),
                        subject = resourceProvider.getString(R.string.app_name),
                        message = resourceProvider.getString(R.string.inviteFriendsShareDefaultText),
                        file = file,
                    )
                }
        }
    }

    companion object {
        /**
         * JPEG quality passed to saveJpg for the share image.
         */
        private const val ShareImageQualityPercentage = 90
    }
}
