/*
 * Keeps the local avatar state. The image file is resolved from the fixed avatar id through the
 * image file service. The upload-pending flag and the last-upload time live in shared preferences.
 */
package com.meldalio.common.avatar

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.common.avatar.model.AVATAR_IMAGE_ID
import com.meldalio.logbook.common.io.ImageFileService

internal class DefaultAvatarStore(
    private val coreSharedPreferences: SharedPreferences,
    private val imageFileService: ImageFileService
) : AvatarStore {

    private companion object {
        /**
         * Persisted under this key string, so changing it would orphan flags already saved.
         */
        private const val PREF_AVATAR_NEEDS_UPLOAD = "PREF_AVATAR_UPLOAD_PENDING"
        private const val PREF_AVATAR_UPLOADED_AT = "PREF_AVATAR_UPLOADED_AT"
    }

    override fun getAvatar() = imageFileService.getInternalImageFileFromId(AVATAR_IMAGE_ID)

    /**
     * Returns false when the flag was never written.
     */
    override fun getAvatarNeedsUpload() = coreSharedPreferences.getBoolean(PREF_AVATAR_NEEDS_UPLOAD, false)

    /**
     * 0 means no upload time has been recorded yet.
     */
    override fun getAvatarUploadedAt() = coreSharedPreferences.getLong(PREF_AVATAR_UPLOADED_AT, 0)

    /**
     * The core-ktx edit block applies the change asynchronously by default.
     */
    override fun setAvatarNeedsUpload(value: Boolean) = coreSharedPreferences.edit {
        putBoolean(PREF_AVATAR_NEEDS_UPLOAD, value)
    }

    override fun setAvatarUploadedAt(value: Long) = coreSharedPreferences.edit {
        putLong(PREF_AVATAR_UPLOADED_AT, value)
    }
}
