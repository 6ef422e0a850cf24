/*
 * Works out where app images are stored on disk and keeps the gallery-saving flag in shared
 * preferences. getInternalImageFileFromId asks the context for the app-specific external Pictures
 * directory and hands it to getPictureStorageDirectory. That method picks an existing folder
 * through a chain of fallbacks and adds an AppPictures subfolder, and the caller then appends
 * "<id>.jpg". clearAppInternalPictureDirectory deletes that same app-specific Pictures tree.
 */
package com.meldalio.logbook.common.io.android

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.core.content.edit
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.monitoring.log.Log
import java.io.File

class AndroidImageFileService(
    private val context: Context,
    private val coreSharedPreferences: SharedPreferences,
) : ImageFileService {

    companion object {
        private const val DEFAULT_IMAGE_SUB_DIRECTORY = "AppPictures"
        private const val PREF_STORE_PICTURE_IN_LIBRARY = "PREF_STORE_PICTURE_IN_LIBRARY"
    }

    /**
     * Locked on this instance so concurrent lookups don't race while probing and creating
     * directories. The order of preference is: the given directory when storage is mounted and it
     * is non-null, else the private app directory from getDir, then public DCIM,
     * /mnt/emmc/Pictures, /mnt/emmc/DCIM, and finally a Pictures folder created under /mnt/emmc if
     * that root exists.
     */
    @Synchronized
    private fun getPictureStorageDirectory(externalPicturesDirectory: File?): File {
        // Get the given external directory we can save files to.
        var storeDirectory = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            externalPicturesDirectory ?: context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
        } else {
            // the external storage is not available, so we use the internal one
            context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
        }

        // if it still does not exist, create it
        if (!storeDirectory.exists()) {
            val pictureDirectory = File(storeDirectory, Environment.DIRECTORY_PICTURES)
            if (pictureDirectory.mkdir()) storeDirectory = pictureDirectory
        }

        // if it still does not exist, fall back to other known picture directories
        if (!storeDirectory.exists()) storeDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!storeDirectory.exists()) storeDirectory = File("/mnt/emmc/" + Environment.DIRECTORY_PICTURES)
        if (!storeDirectory.exists()) storeDirectory = File("/mnt/emmc/DCIM")

        if (!storeDirectory.exists()) {
            storeDirectory = File("/mnt/emmc/")
            if (storeDirectory.exists()) {
                storeDirectory =
                    File("/mnt/emmc/" + Environment.DIRECTORY_PICTURES).apply {
                        mkdir()
                    }
            }
        }

        // create subdirectory
        val subDirectory = File(storeDirectory, "AppPictures")
        // The AppPictures subfolder is only created when its parent exists, and the File is
        // returned either way, so callers may get a path that is not on disk.
        if (storeDirectory.exists() && !subDirectory.exists()) {
            subDirectory.mkdir()
        }

        return subDirectory
    }

    override fun clearAppInternalPictureDirectory(): Boolean {
        val externalPicturesDirectory = context
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        if (externalPicturesDirectory != null) {
            // Returns false if deletion is only partial or throws; an exception is logged rather
            // than propagated.
            return runCatching { externalPicturesDirectory.deleteRecursively() }
                .onFailure {
                    Log.e("clearAppInternalPictureDirectory", "Unable to delete app internal picture directory", it)
                }
                .getOrDefault(false)
        }

        return false
    }

    override val defaultPublicImageSubDirectoryName: String
        get() = Environment.DIRECTORY_PICTURES + File.separator + DEFAULT_IMAGE_SUB_DIRECTORY

    @Synchronized
    @Suppress("DEPRECATION")
    override fun getInternalImageFileFromId(imageId: String): File {
        val externalPicturesDirectory = context
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(
            getPictureStorageDirectory(externalPicturesDirectory),
            imageId + ".jpg",
        )
    }

    /**
     * Reads false when the preference was never set; the setter goes through edit without commit,
     * which applies the change asynchronously.
     */
    override var saveImageToExternalStorage: Boolean
        get() = coreSharedPreferences.getBoolean(PREF_STORE_PICTURE_IN_LIBRARY, false)
        set(value) {
            coreSharedPreferences.edit {
                putBoolean(PREF_STORE_PICTURE_IN_LIBRARY, value)
            }
        }
}
