/*
 * Holds the Uri the camera writes to, plus success and cancel callbacks.
 */
package com.meldalio.logbook.feature.camera.systemdestination

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class TakePhotoArgs(
    val input: Uri,
    val onPhotoTaken: Function0<Unit>,
    val onCancel: Function0<Unit>
) : DestinationArgs
