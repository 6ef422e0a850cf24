/*
 * Copies one app asset into the app's cache directory and returns the copied file.
 */
package com.meldalio.manual.android

import android.content.Context

import java.io.File

internal class CacheFileCopy(private val context: Context) {
    fun copyToCache(srcParentPath: String, srcFileName: String): File {
        // Empty parts are dropped so a root-level asset gets no leading separator. For example,
        // ("", "a_en.pdf") gives "a_en.pdf", and ("manuals", "a_en.pdf") gives "manuals/a_en.pdf".
        val assetPath =
            listOf(srcParentPath, srcFileName).filterNot { it.isEmpty() }.joinToString(File.separator)
        val cacheDir = context.cacheDir
        // The cache file is named by the file name alone, so an earlier copy with that name is
        // overwritten.
        val cacheFile = File(cacheDir, srcFileName)
        context.assets.open(assetPath).use { inputStream ->
            cacheFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream, bufferSize = ONE_MEGABYTE_IN_BYTES)
                outputStream.flush()
                return cacheFile
            }
        }
    }

    private companion object {
        const val ONE_MEGABYTE_IN_BYTES = 1024
    }
}
