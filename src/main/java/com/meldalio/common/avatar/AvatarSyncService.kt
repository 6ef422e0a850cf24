/*
 * Keeps the user's avatar image in step with the server in one direction per sync. When the store
 * flags a pending upload, the local JPEG is sent; otherwise the server metadata is compared with
 * the stored upload time, and a newer image is fetched and written over the same file. Both paths
 * share the avatar file, avatarUploadedAt and avatarNeedsUpload in avatarStore. sync() wraps
 * either path so that any thrown exception becomes an error SyncInfo instead of propagating.
 */
package com.meldalio.common.avatar

import android.graphics.Bitmap

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.io.android.ImageSaver
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.HttpException

@UserScope
internal class AvatarSyncService @Inject constructor(
    private val avatarHttpService: AvatarHttpService,
    private val avatarStore: AvatarStore,
    private val imageLoader: AuthorizedImageLoader,
    private val imageSaver: ImageSaver,
) : AuthenticatedSyncService<AvatarSyncSubject> {
    override val syncSubjectClass = AvatarSyncSubject::class.java

    private suspend fun buildDownloadSequence() {
        val response = avatarHttpService.getAvatarMetaData()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful response with no body ends the download quietly, and sync() then reports
        // success.
        val avatarWrapper = response.body() ?: return

        val imageUploadedAt = avatarWrapper.image.uploadedAt
        // Example: with a stored time of T2 and a server time of T1 earlier than or equal to it,
        // nothing is fetched; with a stored T1 and a server T2 later than it, the image is
        // downloaded.
        if (avatarStore.avatarUploadedAt >= imageUploadedAt) {
            // we are up to date so don't download a new avatar image
            return
        }

        // The image is loaded with the FORCE_NETWORK request policy, because the address is the
        // same for every avatar version.
        val avatar = imageLoader.load(
            "https://api.example/v2/users/me/avatar",
            configuration = ImageLoader.Configuration(
                requestNetworkPolicy = ImageLoader.RequestNetworkPolicy.FORCE_NETWORK,
            )
        )

        // we have a new avatar image, let's save it
        avatarStore.avatarUploadedAt = imageUploadedAt
        saveAvatar(avatarBitmap = avatar)

        // we need to invalidate here because the filename doesn't change
        // and therefore the ImageLoader would serve the cached image at the
        // time of request
        imageLoader.invalidateInCache(avatarStore.avatar)
    }

    private suspend fun buildUploadSequence() {
        // With no local file, this returns without clearing avatarNeedsUpload, so sync() reports
        // success and the upload is tried again on the next sync.
        if (!avatarStore.avatar.exists()) {
            return
        }

        val avatar = avatarStore.avatar
        // The JPG media type matches the "image.jpg" file name sent in the form part.
        val mediaType = MimeType.JPG.toString().toMediaType()
        val imagePart = avatar.asRequestBody(mediaType)

        val response = avatarHttpService
            .putAvatar(MultipartBody.Part.createFormData("image", "image.jpg", imagePart))

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // we always expect a body because we received a success response code
        val avatarWrapper = requireNotNull(response.body())

        // Storing the server's upload time means the next download pass finds an equal
        // avatarUploadedAt and skips fetching back the image just sent. Clearing the flag routes
        // later syncs to the download path.
        avatarStore.avatarUploadedAt = avatarWrapper.image.uploadedAt
        avatarStore.avatarNeedsUpload = false
    }

    private fun saveAvatar(avatarBitmap: Bitmap) {
        val avatar = avatarStore.avatar
        if (avatar.exists()) {
            // Remove the previous avatar before writing the new one
            avatar.delete()
        }
        imageSaver.saveJpg(bitmap = avatarBitmap, intoFile = avatar)
    }

    override suspend fun sync(): SyncInfo {
        // runCatching catches every Throwable from either path, including HttpException and the
        // IllegalArgumentException thrown by requireNotNull.
        return runCatching {
            if (avatarStore.avatarNeedsUpload) {
                buildUploadSequence()
            } else {
                buildDownloadSequence()
            }
        }.fold(
            onSuccess = {
                Log.d("Avatar sync successful")
                createSuccessSyncInfo(null)
            },
            onFailure = {
                Log.d(AvatarSyncService::class.java.simpleName, "Error while syncing", it)
                createErrorSyncInfo(it)
            }
        )
    }
}
