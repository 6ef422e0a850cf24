/*
 * Builds a callback that forwards each photo id to the activity's deletePhoto.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.feature.camera.photofile.PhotoId

internal fun deletePhotoAction(activity: EditEntryActivity): (PhotoId) -> Unit = { photoId ->
    activity.deletePhoto(photoId)
}
