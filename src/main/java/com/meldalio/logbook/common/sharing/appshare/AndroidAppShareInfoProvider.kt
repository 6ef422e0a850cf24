/*
 * Builds the content for sharing the app: texts from string resources plus an optional image
 * attachment. The image is loaded from a localized URL, written as a JPG to one cache file and
 * exposed through a file URI. Any failure in that chain is logged as a non-fatal crash and leaves
 * the attachment null, so the share still goes ahead with text alone. All work runs on the IO
 * dispatcher.
 */
package com.meldalio.logbook.common.sharing.appshare

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.io.FileExtension
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.io.android.ImageSaver
import com.meldalio.logbook.common.sharing.R
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class AndroidAppShareInfoProvider @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val imageLoader: AnonymousImageLoader,
    private val fileUriProvider: FileUriProvider,
    private val storageProvider: StorageProvider,
    private val imageSaver: ImageSaver,
) : AppShareInfoProvider {

    /**
     * One fixed file name, so each call overwrites the previous image; the path is resolved on
     * first use.
     */
    private val appShareImageTemporaryFile by lazy {
        File(storageProvider.internalCacheDirectory, "meldalio_android_share_image.${FileExtension.JPG}")
    }

    override suspend fun appShareInfo(): ShareInfo = withContext(dispatcherProvider.io) {
        val imageAttachment = runCatching {
            // The URL resource is a format template filled with the language code from resources.
            val url = String.format(
                resourceProvider.getString(R.string.app_share_image_url),
                resourceProvider.getString(R.string.languageISO)
            )
            val bitmap = imageLoader.load(url)
            // A false result is turned into an exception so that runCatching treats a failed save
            // like a failed download.
            if (!imageSaver.saveJpg(bitmap, appShareImageTemporaryFile, ShareImageQualityPercentage)) {
                throw IOException("Image could not be saved to file.")
            }

            val fileUri = fileUriProvider.provide(appShareImageTemporaryFile)
            // The resolver's reported type is preferred; if it reports none, the attachment falls
            // back to JPG.
            val mimeType = context.contentResolver.getType(fileUri)
                ?.let { MimeType.Custom(it) }
                ?: MimeType.JPG
            ShareInfo.File(
                fileUri,
                mimeType
            )
        }.onFailure { Log.logNonFatalCrash(it) }.getOrNull()
        ShareInfo(
            resourceProvider.getString(R.string.recommendSharingCallToAction),
            resourceProvider.getString(R.string.app_name),
            resourceProvider.getString(R.string.inviteFriendsShareDefaultText),
            imageAttachment,
            { AppShareTrack.appShared() }
        )
    }

    private companion object {

        /**
         * JPG quality on a 0–100 scale, passed to saveJpg.
         */
        const val ShareImageQualityPercentage = 90
    }
}
