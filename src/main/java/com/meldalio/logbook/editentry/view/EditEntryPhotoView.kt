/*
 * Shows a horizontal photo strip inside a drag-and-drop entry editor row. It keeps a list of photo
 * identifiers, padded with empty strings to at least four slots, and hands that list to the
 * adapter, which draws it in the RecyclerView. The host wires the capture, view and camera-button
 * listeners, then calls setPictures before addPicture or removePicture, since those two edit the
 * list that setPictures builds. The container is dimmed in drag mode and is where the points
 * fade-out plays.
 */
package com.meldalio.logbook.editentry.view

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.R
import com.meldalio.logbook.editentry.EditEntryPhotoAdapter
import com.meldalio.logbook.feature.editentry.PointsAnimator
import com.meldalio.logbook.feature.editentry.animatePointsFadeout

class EditEntryPhotoView(context: Context) : LogBookDragDropView(context), PointsAnimator {


    private val adapter = EditEntryPhotoAdapter(context)
    private var photoIdentifiers = mutableListOf<String>()
    private var constraintLayout: ConstraintLayout? = null

    /**
     * Returns null, so this row offers no focus target, and the focus hooks below do nothing.
     */
    override fun getFocusableView(): View? {
        return null
    }

    override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener) {
        // do nothing
    }

    override fun setNextFocusView(view: View, dummyFocusView: View) {
        // do nothing
    }

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Dims the container to 0.3 in drag-and-drop mode and restores full opacity otherwise.
        constraintLayout?.alpha = if (alphaOut) DRAG_AND_DROP_MODE_ALPHA else 1.0f
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // do nothing
    }

    override fun onViewCreated() {
        constraintLayout = findViewById(R.id.editentry_photo_container)
    }

    override fun getContainerLayoutId(): Int {
        return R.layout.editentry_photo_layout
    }

    init {
        // Also looked up in onViewCreated, so the alpha and animation calls work once either has
        // run.
        constraintLayout = findViewById(R.id.editentry_photo_container)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.editentry_photo_recyclerview).apply {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            this.adapter = this@EditEntryPhotoView.adapter
        }
    }

    fun setCaptureAndViewPhotoClickListener(
        captureListener: View.OnClickListener?,
        viewPhotoListener: EditEntryPhotoAdapter.ViewPhotoClickListener?
    ) {
        this.adapter.setCaptureOnClickListener(captureListener)
        this.adapter.setViewPhotoOnClickListener(viewPhotoListener)
    }

    fun initCameraButton(listener: View.OnClickListener?) {
        findViewById<View>(R.id.editentry_photo_button).setOnClickListener(listener)
    }

    fun setPictures(images: List<String>) {
        this.photoIdentifiers = images.toMutableList()
        // Pads the stored copy only, so two images become [a, b, "", ""], while a list of five
        // stays as it is. The adapter receives the list that was passed in.
        while (this.photoIdentifiers.size < PHOTOS_LIST_SIZE) {
            this.photoIdentifiers.add("")
        }
        this.adapter.setData(images)
    }

    fun addPicture(photoIdentifier: String) {
        // Fills the first empty slot in place, so adding c to [a, "", "", ""] gives [a, c, "",
        // ""]. With no empty slot the list grows past four.
        val emptyItemPosition = this.photoIdentifiers.indexOf("")
        if (emptyItemPosition != -1) {
            this.photoIdentifiers.removeAt(emptyItemPosition)
            this.photoIdentifiers.add(emptyItemPosition, photoIdentifier)
        } else {
            this.photoIdentifiers.add(photoIdentifier)
        }
        this.adapter.setData(this.photoIdentifiers)
    }

    fun removePicture(photoIdentifier: String?) {
        // Removes only the first equal entry, so a null or absent id changes nothing before
        // padding. Removing a from [a, c, "", ""] gives [c, "", "", ""].
        this.photoIdentifiers.remove(photoIdentifier)
        while (this.photoIdentifiers.size < PHOTOS_LIST_SIZE) {
            this.photoIdentifiers.add("")
        }
        this.adapter.setData(this.photoIdentifiers)
    }

    override fun animatePoints(points: Int) {
        // Does nothing until the container has been found.
        constraintLayout?.animatePointsFadeout(points)
    }

    companion object {
        private const val PHOTOS_LIST_SIZE = 4
        private const val DRAG_AND_DROP_MODE_ALPHA = 0.3f
    }
}
