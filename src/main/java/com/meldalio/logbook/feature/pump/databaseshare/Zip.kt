package com.meldalio.logbook.feature.pump.databaseshare

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes every file directly in [directory] into [zipFile], each entry named after its file.
 * Subdirectories are not descended into.
 */
internal fun zip(directory: File, zipFile: File) {
    ZipOutputStream(zipFile.outputStream().buffered()).use { output ->
        directory.listFiles().orEmpty().filter { it.isFile }.forEach { file ->
            output.putNextEntry(ZipEntry(file.name))
            file.inputStream().use { it.copyTo(output) }
            output.closeEntry()
        }
    }
}
