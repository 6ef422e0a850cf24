/*
 * Opens a bundled manual in another app. It checks the manual's name, picks the best asset file
 * for the current locale, copies that file to the cache on the IO dispatcher, and then starts a
 * view intent on the UI dispatcher. Failures from validation, copying and launching map to
 * distinct ManualShareResult values.
 */
package com.meldalio.manual.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult
import com.meldalio.resources.tools.ResourceProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.withContext

internal class DefaultManualShare(
    context: Context,
    private val fileUriProvider: FileUriProvider,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider
) : ManualShare {

    /**
     * The application context is used for assets, the cache and startActivity. Launching from it
     * needs FLAG_ACTIVITY_NEW_TASK, which shareFile sets.
     */
    private val applicationContext = context.applicationContext
    private val assetManager = applicationContext.assets

    override suspend fun show(manualAssetFile: ManualAssetFile): ManualShareResult {
        if (!isValidManualAssetFile(manualAssetFile)) {
            return ManualShareResult.InvalidManualFile("Error: The manual's name is invalid: $manualAssetFile")
        }

        // This check lists assets on the caller's dispatcher, before the switch to IO for the
        // copy.
        if (!validManualAssetFileExists(manualAssetFile)) {
            return ManualShareResult.FileNotFound("Error: Could not find a valid manual file: $manualAssetFile")
        }

        return withContext(dispatcherProvider.ui) {
            try {
                val file = withContext(dispatcherProvider.io) { copyFileToCacheDir(manualAssetFile) }
                file.shareFile()
            } catch (e: FileNotFoundException) {
                ManualShareResult.FileNotFound("An error occurred during file copy: ${e.message}")
            } catch (e: IOException) {
                // We will get IOExceptions if we cannot open files
                ManualShareResult.FailedFileCopy("An error occurred during file copy: ${e.message}")
            }
        }
    }

    private fun isValidManualAssetFile(manualAssetFile: ManualAssetFile): Boolean =
        manualAssetFile.baseName.isNotEmpty()

    private fun validManualAssetFileExists(manualAssetFile: ManualAssetFile): Boolean {
        // A null listing counts as missing. So does an empty one, though toFileName would also
        // return null for it.
        val availableAssets =
            assetManager.list(manualAssetFile.parentPath) ?: return false

        if (availableAssets.isEmpty()) {
            return false
        }

        return manualAssetFile.toFileName(language, country, availableAssets) != null
    }

    /**
     * These are read on every access, so the check and the copy each use the locale that is
     * current at that moment.
     */
    private val language get() = resourceProvider.locale.language
    private val country get() = resourceProvider.locale.country

    private fun copyFileToCacheDir(manualAssetFile: ManualAssetFile): File {
        // The listing and file name are computed again here; show() only reaches this point after
        // the existence check succeeded for them.
        val availableAssets = requireNotNull(assetManager.list(manualAssetFile.parentPath))
        val fileNameToRead =
            requireNotNull(manualAssetFile.toFileName(language, country, availableAssets))

        val cacheFileCopy = CacheFileCopy(applicationContext)
        return cacheFileCopy.copyToCache(manualAssetFile.parentPath, fileNameToRead)
    }

    private fun File.shareFile(): ManualShareResult {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the file behind this URI, and
        // ACTION_VIEW leaves the choice of app to the system.
        val uri = fileUriProvider.provide(this)

        val viewIntent = Intent(ACTION_VIEW).apply {
            setDataAndType(uri, toMimeType())
            flags = FLAG_ACTIVITY_NEW_TASK or FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            applicationContext.startActivity(viewIntent)
            return ManualShareResult.Success
        } catch (e: ActivityNotFoundException) {
            return ManualShareResult.MissingManualRenderer("Error: No 3rd party app found to open the manual: ${e.message}")
        }
    }
}
