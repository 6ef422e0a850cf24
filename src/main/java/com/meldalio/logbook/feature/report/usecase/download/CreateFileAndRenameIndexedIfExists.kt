/*
 * Picks a File in the given directory for a name with an extension. While that name is taken, it
 * adds a growing index before the first dot, and it returns the first free path.
 */
package com.meldalio.logbook.feature.report.usecase.download

import java.io.File

fun createFileAndRenameIndexedIfExists(
    directory: File,
    fileNameWithExtension: String,
): File {
    require(directory.isDirectory) { "file 'directory' needs to be a directory" }

    val fileNameWithExtensionSplit = fileNameWithExtension.split(".")

    // For example, "a..pdf" splits into "a", "", "pdf" and fails here, while "report" with no dot
    // passes this check but fails the size check below.
    require(fileNameWithExtensionSplit.all { it.isNotBlank() }) {
        "cannot save a file with blank name or extension"
    }
    require(fileNameWithExtensionSplit.size >= 2) {
        "fileNameWithExtension needs to contain a name and an extension"
    }

    var file = File(directory, fileNameWithExtension)
    var counter = 1

    // Inserts an index like "(1)" at the dot until the file name is not taken
    while (file.exists()) {
        // With "report.pdf" and "report(1).pdf" both present, this yields "report(2).pdf"; for
        // "a.tar.gz" the index goes before the first dot, giving "a(1).tar.gz".
        val indexedFileName = StringBuilder(fileNameWithExtension)
            .insert(
                fileNameWithExtension.indexOf(".", 0),
                "($counter)"
            )
            .toString()

        file = File(directory, indexedFileName)
        counter++
    }
    return file
}
