/*
 * Turns an image id into a Uri, using a local file when one exists and a backend URL otherwise.
 */
package com.meldalio.logbook.common.logentrytile

import android.net.Uri

import com.meldalio.logbook.common.io.android.FileService
import com.meldalio.logbook.common.network.factory.BackendStore

import javax.inject.Inject

class PhotoFileService @Inject constructor(
    private val fileService: FileService,
    private val backendStore: BackendStore
) {
    /**
     * Checks the private image file first and then the public one, and builds a remote URL only
     * when neither exists. The result is never null but may point to a missing file or address,
     * because nothing is downloaded here.
     */
    fun getPhotoUri(imageId: String): Uri =
        fileService.getImageFileFromId(imageId).let { getFile ->
            if (getFile.exists()) {
                Uri.parse("file://${getFile.absolutePath}")
            } else {
                val lookupFile = fileService.getImageFilePublicFromId(imageId)
                if (lookupFile.exists()) {
                    Uri.parse("file://${lookupFile.absolutePath}")
                } else {
                    Uri.parse(getImageBackendPath(imageId))
                }
            }
        }

    private fun getImageBackendPath(imageId: String): String {
        // The v2 API lies under the meldaLio base URL, as the other v2 calls build it.
        return backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl() + "/v2/images/${imageId}"
    }
}
