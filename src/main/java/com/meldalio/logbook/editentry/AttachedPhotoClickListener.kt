/*
 * Adapts the photo adapter's view-photo callback to activity.onAttachedPhotoClicked, passing the
 * photo list and the chosen photo unchanged.
 */
package com.meldalio.logbook.editentry

class AttachedPhotoClickListener(
        private val activity: EditEntryActivity) : com.meldalio.logbook.editentry.EditEntryPhotoAdapter.ViewPhotoClickListener {
    override fun onViewPhotoListener(photos: List<*>, photo: String) = activity.onAttachedPhotoClicked(photos, photo)
}
