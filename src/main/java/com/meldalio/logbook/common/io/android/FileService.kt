/*
 * Resolves image ids to Files, public or not, clears the app-internal picture directory and flags
 * saving to external storage.
 */
package com.meldalio.logbook.common.io.android

import java.io.File

interface FileService {
    fun getImageFilePublicFromId(imageId: String): File

    fun getImageFileFromId(imageId: String): File

    fun clearAppInternalPictureDirectory(): Boolean
    var saveImageToExternalStorage: Boolean
}
