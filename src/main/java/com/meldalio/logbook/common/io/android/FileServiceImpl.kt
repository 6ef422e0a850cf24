package com.meldalio.logbook.common.io.android

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.core.content.edit
import com.meldalio.monitoring.log.Log
import java.io.File

class FileServiceImpl(
    private val context: Context,
    private val coreSharedPreferences: SharedPreferences
) : FileService {

    /**
     * Defaults to true while the preference has never been written.
     */
    override var saveImageToExternalStorage: Boolean
        get() = coreSharedPreferences.getBoolean(PREF_STORE_PICTURE_IN_LIBRARY, true)
        set(saveImageToExternalStorage) {
            coreSharedPreferences
                .edit {
                    putBoolean(
                        PREF_STORE_PICTURE_IN_LIBRARY,
                        saveImageToExternalStorage
                    )
                }
        }

    /**
     * Locks on this instance, so two callers never create the directories at the same time.
     */
    @Synchronized
    override fun getImageFileFromId(imageId: String): File {
        val baseDir: File? =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val pictureStorageDir: File = getPictureStorageDirectory(baseDir)
        return File(pictureStorageDir, "$imageId.jpg")
    }

    @Synchronized
    override fun getImageFilePublicFromId(imageId: String): File {
        val baseDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val pictureStorageDir: File = getPictureStorageDirectory(baseDir)
        return File(pictureStorageDir, "$imageId.jpg")
    }

    /**
     * Returns false when there is no external files directory or deletion throws;
     * deleteRecursively also returns false after a partial delete.
     */
    override fun clearAppInternalPictureDirectory(): Boolean =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.runCatching { deleteRecursively() }
            ?.getOrElse {
                Log.e(
                    tag = "clearAppInternalPictureDirectory",
                    message = "Unable to delete app internal picture directory",
                    throwable = it
                )
                false
            }
            ?: false

    @Synchronized
    private fun getPictureStorageDirectory(externalPicturesDirectory: File?): File {
        // External storage is used only when a directory was given and the storage state is
        // mounted; otherwise the private app directory is the base.
        val storageStateAllowsAccess =
            externalPicturesDirectory != null && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        var libErgb = if (storageStateAllowsAccess) {
            externalPicturesDirectory
        } else {
            // fallback to internal app directory
            context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
        }

        // try to create the desired 'Pictures' sub directory if it doesn't exist yet
        if (!libErgb!!.exists() && !libErgb.mkdirs()) {
            // mkdir fails when the base itself is missing, so the base is kept unless the Pictures
            // subdirectory was really created.
            val f = File(libErgb, Environment.DIRECTORY_PICTURES)
            if (f.mkdir()) libErgb = f
        }

        // try to fall back to one of the possible other picture folders
        if (!libErgb.exists()) libErgb =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // Each fallback below replaces the candidate only while the previous one still does not
        // exist, so the first existing one wins.
        if (!libErgb!!.exists()) libErgb = File("/mnt/emmc/Pictures")
        if (!libErgb.exists()) libErgb = File("/mnt/emmc/DCIM")

        // as a last resort try to fall back to the top-level 'emmc' directory
        if (!libErgb.exists()) {
            libErgb = File("/mnt/emmc/")
            if (libErgb.exists()) {
                libErgb = File("/mnt/emmc/Pictures")
                libErgb.mkdir()
            }
        }

        // ensure the existence of a 'meldalio' directory, if any of the available root picture
        // directories facilitate this
        val meldalioDir = File(libErgb, DEFAULT_IMAGE_SUB_DIRECTORY)
        // If no candidate directory exists, the returned MeldaLio path does not exist either, so
        // callers may get a path they cannot write to.
        if (libErgb.exists() && !meldalioDir.exists()) {
            meldalioDir.mkdir()
        }
        return meldalioDir
    }

    private companion object {
        /**
         * Default name for the meldalio sub-directory within the image storage directory.
         */
        @Deprecated("")
        private const val DEFAULT_IMAGE_SUB_DIRECTORY = "MeldaLio"

        @Deprecated("")
        const val PREF_STORE_PICTURE_IN_LIBRARY: String =
            "PREF_STORE_PICTURE_IN_LIBRARY"
    }
}
