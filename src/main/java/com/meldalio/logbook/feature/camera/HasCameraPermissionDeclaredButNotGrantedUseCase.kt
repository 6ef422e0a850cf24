/*
 * Returns true only when the manifest requests the camera permission and it isn't granted yet; if
 * either lookup throws, the result is false.
 */
package com.meldalio.logbook.feature.camera

import android.Manifest
import android.content.Context
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase

class HasCameraPermissionDeclaredButNotGrantedUseCase(
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val context: Context,
) {
    operator fun invoke(): Boolean {
        // Because of the && short-circuit, the grant check runs only when CAMERA is declared.
        val hasCameraPermissionDeclaredButNotGranted = runCatching {
            context.getPermissionsDeclaredInManifests()
                .contains(Manifest.permission.CAMERA) &&
                !checkPermissionUseCase(Manifest.permission.CAMERA)
        }.getOrDefault(false)
        return hasCameraPermissionDeclaredButNotGranted
    }
}
