/*
 * Base frame for reorderable logbook tiles: it inflates a shared drag-drop layout, puts each
 * subclass's own layout into its container, and adds an overlay, a drag handle and an eye toggle.
 * The init block calls the abstract hooks in a fixed order, so subclasses must create their focus
 * target in onViewCreated. Toggling the overlay dims the content and switches touch consumption,
 * while the eye keeps its flag and icon in step and counts user taps.
 */
package com.meldalio.logbook.features.editentry.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout
import com.meldalio.logbook.features.editentry.LogbookOrderHelper
import com.meldalio.logbook.features.editentry.databinding.LogbookDragDropLayoutBinding
import com.meldalio.resources.colors.R

abstract class LogBookDragDropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    View.OnFocusChangeListener,
    LogbookLoggingInterface,
    DraggableTile {
    override val onFocusChangeListenerList: MutableList<OnFocusChangeListener> = ArrayList()
    private val binding: LogbookDragDropLayoutBinding =
        LogbookDragDropLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var eyeOpened: Boolean = false


    abstract override fun onViewCreated()
    abstract override fun setFocusChangedListenerToCorrespondedView(listener: OnFocusChangeListener)

    abstract override fun setNextFocusView(view: View?, dummyFocusView: View?)

    abstract override fun setContainerItemsAlpha(alphaOut: Boolean)
    abstract override fun getFocusableView(): View?
    abstract override fun getContainerLayoutId(): Int


    /**
     * Runs inside the superclass constructor, so the overridden hooks execute before any subclass
     * field initializer; a layout id of 0 skips inflation and leaves the container empty.
     */
    init {
        if (getContainerLayoutId() != 0) {
            inflate(context, getContainerLayoutId(), binding.dragDropContainer)
        }
        onViewCreated()

        // Must follow onViewCreated, which creates the view this listener is attached to.
        setFocusChangedListenerToCorrespondedView(this)
        // Every tile starts open, which also sets the first icon and tint.
        setEyeOpened(true)
        binding.dragDropOverlayEye.setOnClickListener {
            setEyeOpened(!isEyeOpened())
            // Counted only for taps on the eye, not for setEyeOpened calls from code.
            LogbookOrderHelper.OrderTrackingHelper.incrementVisibilityChangeCount()
        }
    }

    override fun addFocusListener(changeListener: OnFocusChangeListener) {
        onFocusChangeListenerList.add(changeListener)
    }

    override fun getAsView(): View = this

    val container: ConsumeTouchFrameLayout
        get() = binding.dragDropContainer

    override fun getDragTrigger(): View = binding.dragDropOverlayTrigger

    fun setConsume(consume: Boolean) {
        binding.dragDropContainer.setConsume(consume)
    }

    override fun setDragDropOverlay(on: Boolean) {
        binding.dragDropOverlay.visibility = if (on) View.VISIBLE else View.GONE
        // Showing the overlay makes the container consume touches and dims it; hiding it reverses
        // both.
        if (on) {
            binding.dragDropContainer.setConsume(true)
            setContainerItemsAlpha(true)
        } else {
            setContainerItemsAlpha(false)
            binding.dragDropContainer.setConsume(false)
        }
    }


    override fun isEyeOpened() = eyeOpened

    override fun setEyeVisible(visible: Boolean) {
        binding.dragDropOverlayEye.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEyeOpened(value: Boolean) {
        eyeOpened = value
        updateEyeIcon()
    }

    private fun updateEyeIcon() {
        // Open pairs the brand tint with the open-eye icon, and closed pairs the twilight tint
        // with the closed-eye icon.
        val (ME_COLOR, EYE_DRAWABLE) = if (isEyeOpened()) {
            R.color.mybrand to com.meldalio.logbook.features.editentry.R.drawable.eyeopen_ms_icons_regular
        } else {
            R.color.mytwilight to com.meldalio.logbook.features.editentry.R.drawable.eyeclosed_ms_icons_regular
        }
        binding.dragDropOverlayEye.apply {
            imageTintList =
                ColorStateList.valueOf(
                    context.getColor(
                        ME_COLOR
                    )
                )
            setImageResource(EYE_DRAWABLE)
        }
    }
}
