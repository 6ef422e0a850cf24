/*
 * Small helpers over java.io.File. getFilesDirectory roots paths in the provider's internal
 * directory, and write creates any missing parents and the file itself before writing.
 */
package com.meldalio.logbook.common.io.android

import com.meldalio.logbook.common.io.StorageProvider
import java.io.File
import java.io.FileOutputStream

public class FileUtils(private val storageProvider: StorageProvider) {

    public fun getDirectory(dir: String, parent: File): File = File(parent, dir)

    public fun getFile(name: String, parent: File): File =
        File(parent, name)

    /**
     * False for missing files and zero-byte files alike.
     */
    public fun fileExistsAndIsNotEmpty(file: File): Boolean = file.exists() && file.length() > 0

    private fun createFileIfNecessary(file: File): File {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        return file
    }

    public fun removeDirectory(file: File) {
        if (file.exists() && file.isDirectory) {
            // Missing paths and non-directories are ignored, and the deletion result is discarded.
            file.deleteRecursively()
        }
    }

    public fun getFilesDirectory(dir: String): File = getDirectory(dir, storageProvider.internalDirectory)

    public fun read(file: File): ByteArray = file.readBytes()

    public fun write(data: ByteArray, file: File) {
        createFileIfNecessary(file)
        // FileOutputStream truncates existing content, so write replaces the file rather than
        // appending to it.
        FileOutputStream(file).use { out ->
            out.write(data)
        }
    }
}
