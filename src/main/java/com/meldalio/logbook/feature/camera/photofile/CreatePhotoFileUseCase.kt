/*
 * Builds the PhotoFile for an id. It gets the internal image file that ImageFileService maps to
 * that id and turns it into a URI through FileUriProvider. It does not read or write the file
 * itself.
 */
package com.meldalio.logbook.feature.camera.photofile

import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.ImageFileService

class CreatePhotoFileUseCase(
    private val fileUriProvider: FileUriProvider,
    private val imageFileService: ImageFileService,
) {
    operator fun invoke(id: PhotoId): PhotoFile {
        val file = imageFileService.getInternalImageFileFromId(imageId = id.value)

        val fileUri = fileUriProvider.provide(file)

        return PhotoFile(id = id, fileUri = fileUri)
    }
}
