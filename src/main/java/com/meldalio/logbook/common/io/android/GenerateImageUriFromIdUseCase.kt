package com.meldalio.logbook.common.io.android

import android.net.Uri
import com.meldalio.logbook.common.io.ImageFileService

class GenerateImageUriFromIdUseCase(private val imageFileService: ImageFileService) {

    /**
     * Uses a local file URI when the image exists on the device, else a remote one built from the
     * id.
     */
    operator fun invoke(imageId: String): Uri {
        val imageFile = imageFileService.getInternalImageFileFromId(imageId)
        return if (imageFile.exists()) {
            Uri.parse(
                "file://" +
                    imageFile.absolutePath,
            )
        } else {
            Uri.parse("https://www.images.example/v2/images/" + imageId)
        }
    }
}
