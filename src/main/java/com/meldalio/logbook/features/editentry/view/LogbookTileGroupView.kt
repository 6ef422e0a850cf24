/*
 * Groups several drag-and-drop rows inside one inflated container, and lets the group itself act
 * as a draggable tile with its own eye toggle and drag handle. Rows come in through addRow, which
 * hides each row's own overlay, eye and drag handle so only the group's controls show. Turning the
 * group's drag overlay on dims every child to 0.3 alpha and passes the same flag to each row's
 * setConsume. The eye state is kept in eyeOpened: a user tap flips it and bumps a shared tracking
 * counter, while setEyeOpened changes it without counting.
 */
package com.meldalio.logbook.features.editentry.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.meldalio.logbook.features.editentry.LogbookOrderHelper
import com.meldalio.logbook.features.editentry.R
import com.meldalio.resources.colors.R as ColorsR

class LogbookTileGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    DraggableTile {

    private val content: LinearLayout
    private val overlay: View
    private val overlayEye: ImageView
    private val overlayTrigger: ImageView

    /**
     * init calls setEyeOpenedInternal(true), so the drawable and tint match this field before any
     * tap.
     */
    private var eyeOpened = true

    init {
        LayoutInflater.from(context).inflate(
            R.layout.logbook_tile_group_layout,
            this,
            true
        )
        content = findViewById<LinearLayout>(R.id.logbook_tile_group_content)!!
        overlay = findViewById<View>(R.id.logbook_tile_group_overlay)!!
        overlayEye = findViewById<ImageView>(R.id.logbook_tile_group_overlay_eye)!!
        overlayTrigger = findViewById<ImageView>(R.id.logbook_tile_group_overlay_trigger)!!

        setEyeOpenedInternal(true)

        overlayEye.setOnClickListener { onOverlayEyeClick() }
    }

    /**
     * Only taps on the eye reach this method, so only they increment the tracking count;
     * setEyeOpened called from outside changes the state without counting.
     */
    private fun onOverlayEyeClick() {
        setEyeOpenedInternal(!eyeOpened)
        LogbookOrderHelper.OrderTrackingHelper.incrementVisibilityChangeCount()
    }

    private fun View.asDragDropRow(): LogBookDragDropView? = this as? LogBookDragDropView

    /**
     * Applies alpha to every direct child of content, including any that are not rows, but only
     * LogBookDragDropView children also get setConsume.
     */
    private fun disableContainerItems(disabled: Boolean) {
        content.children.forEach {
            it.alpha = if (disabled) 0.3f else 1f
            it.asDragDropRow()?.setConsume(disabled)
        }
    }

    /**
     * The icon and its tint are both swapped on every call, so they always agree with eyeOpened
     * even when the value has not changed.
     */
    private fun setEyeOpenedInternal(opened: Boolean) {
        eyeOpened = opened
        if (opened) {
            val tint = ColorStateList.valueOf(context.getColor(ColorsR.color.mybrand))
            overlayEye.imageTintList = tint
            overlayEye.setImageResource(R.drawable.eyeopen_ms_icons_regular)
        } else {
            val tint = ColorStateList.valueOf(context.getColor(ColorsR.color.mytwilight))
            overlayEye.imageTintList = tint
            overlayEye.setImageResource(R.drawable.eyeclosed_ms_icons_regular)
        }
    }

    override fun getDragTrigger(): View = overlayTrigger

    override fun getAsView(): View = this

    override fun isEyeOpened(): Boolean = eyeOpened

    override fun setEyeOpened(value: Boolean) = setEyeOpenedInternal(value)

    override fun setDragDropOverlay(on: Boolean) {
        overlay.isVisible = on
        disableContainerItems(on)
    }

    override fun setEyeVisible(visible: Boolean) {
        overlayEye.isVisible = visible
    }

    /**
     * Skips any child of content that is not a LogBookDragDropView, and reads the children lazily
     * each time the sequence is iterated.
     */
    fun rows(): Sequence<LogBookDragDropView> =
        content.children.mapNotNull { it.asDragDropRow() }

    /**
     * The row is added before its visibility is set, so a hidden row still sits in content and is
     * still returned by rows().
     */
    fun addRow(row: LogBookDragDropView, isVisible: Boolean = true) {
        row.setDragDropOverlay(false)
        row.setEyeVisible(false)
        row.getDragTrigger().visibility = View.GONE
        val rowLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        content.addView(row, rowLayoutParams)
        row.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
