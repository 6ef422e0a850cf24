/*
 * Thumbnail section of the entry editor: holds the photo list and keeps it in step with an
 * EditEntryPhotoAdapter in its RecyclerView. photoIdentifiers is the view's own working list;
 * setPictures, addPicture and removePicture change it and then pass a list to adapter.setData,
 * which redraws the slots. Capture and view callbacks are forwarded to the adapter, and the camera
 * button gets its own handler. The drag-and-drop alpha and points animation act on
 * constraintLayout, and the focus hooks do nothing.
 */
package com.meldalio.logbook.features.editentry.image

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.view.LogBookDragDropView
import com.meldalio.resources.tools.setOnThrottledClickListener

/**
 * List of photos as thumbnails
 */
class EditEntryPhotoView(context: Context) : LogBookDragDropView(context), PointsAnimator {

    private var constraintLayout: ConstraintLayout? = null

    private val adapter = EditEntryPhotoAdapter()

    /**
     * Starts empty, so addPicture called before setPictures appends rather than filling a
     * placeholder slot.
     */
    private var photoIdentifiers: MutableList<PhotoId> = arrayListOf()

    init {
        constraintLayout = findViewById<ConstraintLayout>(R.id.editentry_photo_container)
        val recyclerView = findViewById<RecyclerView>(R.id.editentry_photo_recyclerview)!!
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    companion object {
        private const val DRAG_AND_DROP_MODE_ALPHA = 0.3f
        private const val PHOTOS_LIST_SIZE = 4
    }

    fun addPicture(photoIdentifier: PhotoId) {
        // Fills the first free slot in place. Example: [a, PLACEHOLDER, PLACEHOLDER, PLACEHOLDER]
        // plus b gives [a, b, PLACEHOLDER, PLACEHOLDER].
        val indexOfPlaceholder = photoIdentifiers.indexOf(EditEntryPhotoAdapter.PLACEHOLDER)
        if (indexOfPlaceholder != -1) {
            photoIdentifiers.removeAt(indexOfPlaceholder)
            photoIdentifiers.add(indexOfPlaceholder, photoIdentifier)
        } else {
            // With no placeholder left the list grows past four entries and the adapter shows them
            // all.
            photoIdentifiers.add(photoIdentifier)
        }
        adapter.setData(photoIdentifiers)
    }

    override fun getContainerLayoutId(): Int {
        return R.layout.editentry_photo_layout
    }

    override fun getFocusableView(): View? {
        // Returning null means this section offers no view to take keyboard focus.
        return null
    }

    fun initCameraButton(onClick: () -> Unit) {
        findViewById<View>(R.id.editentry_photo_button)!!.setOnThrottledClickListener {
            onClick()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // nothing
    }

    override fun onViewCreated() {
        // Looks up the same container as init, refreshing the reference once the base view reports
        // it is created.
        constraintLayout = findViewById<ConstraintLayout>(R.id.editentry_photo_container)
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener) {
        // nothing
    }

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {
        // nothing
    }

    fun removePicture(photoIdentifier: PhotoId) {
        // Only the first matching entry is removed. Example: removing a from [a, b, PLACEHOLDER,
        // PLACEHOLDER] gives [b, PLACEHOLDER, PLACEHOLDER], then padding restores four slots.
        photoIdentifiers.remove(photoIdentifier)
        while (photoIdentifiers.size < PHOTOS_LIST_SIZE) {
            photoIdentifiers.add(EditEntryPhotoAdapter.PLACEHOLDER)
        }
        adapter.setData(photoIdentifiers)
    }

    fun setCaptureAndViewPhotoClickListener(
        onCapturePhoto: () -> Unit,
        onViewPhoto: (PhotoId, List<PhotoId>) -> Unit,
    ) {
        adapter.apply {
            this.onCapturePhoto = onCapturePhoto
            this.onViewPhoto = onViewPhoto
        }
    }

    fun setPictures(images: List<PhotoId>) {
        // The copy is what addPicture and removePicture change later, not the caller's list.
        photoIdentifiers = images.toMutableList()
        while (photoIdentifiers.size < PHOTOS_LIST_SIZE) {
            photoIdentifiers.add(EditEntryPhotoAdapter.PLACEHOLDER)
        }
        // The adapter pads the unpadded images itself, which yields the same list as
        // photoIdentifiers.
        adapter.setData(images)
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Dims the whole section while dragging, and full opacity restores it; nothing happens
        // before the container is found.
        constraintLayout?.alpha = if (alphaOut) DRAG_AND_DROP_MODE_ALPHA else 1f
    }

    override fun animatePoints(points: Int) {
        constraintLayout?.animatePointsFadeout(points)
    }
}
