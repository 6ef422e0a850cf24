/*
 * Reports whether the device has any camera at all, according to the package manager's feature
 * list.
 */
package com.meldalio.logbook.feature.camera

import android.content.Context
import android.content.pm.PackageManager

class HasCameraUseCase(
    private val context: Context,
) {
    operator fun invoke() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
