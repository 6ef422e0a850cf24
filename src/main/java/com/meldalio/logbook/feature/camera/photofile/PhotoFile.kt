/*
 * Pairs a photo id with the URI of its image file. As a data class, two instances are equal only
 * when both the id and the URI match.
 */
package com.meldalio.logbook.feature.camera.photofile

import android.net.Uri

data class PhotoFile(
    val id: PhotoId,
    val fileUri: Uri,
)
