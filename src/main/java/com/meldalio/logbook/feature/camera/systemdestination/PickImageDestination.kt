/*
 * Opens the system photo picker limited to images and routes its result to the callbacks in
 * PickImageArgs.
 */
package com.meldalio.logbook.feature.camera.systemdestination

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalio.architecture.navigation.destination.Destination

object PickImageDestination : Destination<PickImageArgs> by Destination(
    ActivityResultContracts.PickVisualMedia(),
    { PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly) },
    { uri, args ->
        uri?.let(args.onImagePicked) ?: args.onCancel()
    }
)
