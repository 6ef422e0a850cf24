package com.meldalio.logbook.common.io.android

import java.io.File

/**
 * Returns a not yet existing file inside [directory] taking the name and extension from [fileNameWithExtension].
 * If the file already exists, it will insert an incremented number between the name and the extension.
 */
fun createFileAndRenameIndexedIfExists(directory: File, fileNameWithExtension: String): File {
    require(directory.isDirectory) { "file 'directory' needs to be a directory" }
    val nameAndExtension = fileNameWithExtension.split(".")
    // Rejects names such as ".txt", "file." or "a..b", whose split yields a blank part.
    require(nameAndExtension.none { it.isBlank() }) { "cannot save a file with blank name or extension" }
    // A name without any dot, such as "file", splits into one part and fails here.
    require(nameAndExtension.size >= 2) { "fileNameWithExtension needs to contain a name and an extension" }

    var index = 1
    var targetFile = File(directory, fileNameWithExtension)
    while (targetFile.exists()) {
        // The index goes before the last dot and always starts from the original name:
        // "report.v2.pdf" becomes "report.v2(1).pdf", then "report.v2(2).pdf".
        val newFileName = StringBuilder(fileNameWithExtension).insert(
            fileNameWithExtension.lastIndexOf("."),
            "($index)"
        ).toString()
        targetFile = File(directory, newFileName)
        index += 1
    }
    return targetFile
}
