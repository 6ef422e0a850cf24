package com.meldalio.logbook.common.io

import java.io.File

interface ImageFileService {

    /**
     * Resolves where the image with this id is, or would be, stored.
     */
    fun getInternalImageFileFromId(imageId: String): File
    fun clearAppInternalPictureDirectory(): Boolean
    val defaultPublicImageSubDirectoryName: String

    /**
     * Store images also in the standardized gallery directory
     */
    var saveImageToExternalStorage: Boolean
}
