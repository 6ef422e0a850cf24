/*
 * Decides whether the app must still ask for the legacy write-storage permission before saving a
 * photo to external storage.
 */
package com.meldalio.logbook.feature.camera

import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.os.settings.api.isBuildVersionAtLeastQ

class NeedToAskForExternalStoragePermissionUseCase(
    private val apiVersionProvider: ApiVersionProvider,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val imageFileService: ImageFileService,
) {
    operator fun invoke(): Boolean {
        // When images are not saved externally, no permission is needed, whatever the platform
        // version.
        if (!imageFileService.saveImageToExternalStorage) return false

        // From Android Q onward this permission is not required, so the result is true only on
        // older versions where it has not yet been granted.
        return !isBuildVersionAtLeastQ(apiVersionProvider) &&
            !checkPermissionUseCase("android.permission.WRITE_EXTERNAL_STORAGE")
    }
}
