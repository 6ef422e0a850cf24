/*
 * Contract for a reorderable tile with a drag handle, an overlay and an eye toggle.
 */
package com.meldalio.logbook.features.editentry.view

import android.view.View

interface DraggableTile {
    fun getAsView(): View
    fun getDragTrigger(): View
    fun setDragDropOverlay(on: Boolean)
    fun isEyeOpened(): Boolean
    fun setEyeVisible(visible: Boolean)
    fun setEyeOpened(value: Boolean)
}
