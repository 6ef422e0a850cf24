/*
 * Navigation arguments for the camera destination: an avatar pick that carries no data, or a meal
 * photo request with its target file and the callbacks through which the camera flow reports back.
 */
package com.meldalio.logbook.feature.camera

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.camera.photofile.PhotoFile

sealed interface CameraArgs : DestinationArgs {
    data object ChooseAvatar : CameraArgs
    data class MealImage(
        val fileDefinition: PhotoFile,
        val onGoToCamera: (Uri) -> Unit,
        val onImageRetrieved: (String) -> Unit,
        val onGoToPurchasePro: () -> Unit,
        val onPhotoAttachedFromCamera: () -> Unit,
        val onPhotoAttachedFromGallery: () -> Unit
    ) : CameraArgs
}
