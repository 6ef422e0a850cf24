/*
 * Click listener that hands each click to activity.onPhotoButtonClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class PhotoButtonClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onPhotoButtonClicked(view)
}
