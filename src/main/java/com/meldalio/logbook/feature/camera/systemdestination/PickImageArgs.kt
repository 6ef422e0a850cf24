/*
 * Holds the callbacks that receive a picked image's Uri or a cancelled pick.
 */
package com.meldalio.logbook.feature.camera.systemdestination

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class PickImageArgs(
    val onImagePicked: (uri: Uri) -> Unit,
    val onCancel: () -> Unit
) : DestinationArgs
