/*
 * Opens the system camera with TakePhotoArgs.input as the output Uri and reports whether a photo
 * was saved.
 */
package com.meldalio.logbook.feature.camera.systemdestination

import androidx.activity.result.contract.ActivityResultContracts
import com.meldalio.architecture.navigation.destination.Destination

object TakePhotoDestination : Destination<TakePhotoArgs> by Destination(
    ActivityResultContracts.TakePicture(),
    TakePhotoArgs::input,
    { wasSuccessful, args ->
        if (wasSuccessful) {
            args.onPhotoTaken()
        } else {
            args.onCancel()
        }
    }
)
