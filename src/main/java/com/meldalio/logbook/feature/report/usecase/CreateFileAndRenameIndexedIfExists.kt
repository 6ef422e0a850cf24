/*
 * Finds a file name in the given directory that no existing file has yet, by adding a counter in
 * parentheses before the extension until the name is free.
 */
package com.meldalio.logbook.feature.report.usecase

import java.io.File

internal fun createFileAndRenameIndexedIfExists(
    directory: File,
    fileNameWithExtension: String
): File {
    require(directory.isDirectory) { "file 'directory' needs to be a directory" }
    val splittedFileName = fileNameWithExtension.split(".")
    // Splitting on every dot rejects names like ".pdf" or "report.", whose split yields an empty
    // part.
    require(
        splittedFileName.all { it.isNotBlank() }
    ) { "cannot save a file with blank name or extension" }
    require(splittedFileName.size >= 2) { "fileNameWithExtension needs to contain a name and an extension" }
    var file = File(
        directory,
        fileNameWithExtension
    )
    var index = 1
    while (file.exists()) {
        // Builds from the original name each pass, so "a.pdf" tries "a(1).pdf" then "a(2).pdf";
        // the counter goes before the last dot.
        val indexedFileName = StringBuilder(fileNameWithExtension)
            .insert(
                fileNameWithExtension.lastIndexOf("."),
                "($index)"
            )
            .toString()

        file = File(
            directory,
            indexedFileName
        )
        index++
    }
    return file
}
