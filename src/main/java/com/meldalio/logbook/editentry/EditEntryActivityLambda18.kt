/*
 * Photo click listener that passes the photo list and the selected photo id, either of which may
 * be null, unchanged to the activity's onViewPhoto.
 */
package com.meldalio.logbook.editentry

internal class EditEntryActivityLambda18(
	private val activity:EditEntryActivity) : EditEntryPhotoAdapter.ViewPhotoClickListener {
	override fun onViewPhotoListener(eventPhotos:List<*>?,
	                                 selectedEventPhotoId:String?) {
		activity.onViewPhoto(eventPhotos, selectedEventPhotoId)
	}
}
