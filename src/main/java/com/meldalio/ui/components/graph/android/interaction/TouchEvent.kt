/*
 * Results of touch handling: a drag carrying its end position, per-axis deltas and whether the
 * user caused it, or a tap at a position.
 */
package com.meldalio.ui.components.graph.android.interaction

sealed class TouchEvent {

    /**
     * GraphScroller's scrollTo and scrollBy return this, with values in pixels.
     */
    data class DragEvent(
        val endPositionX: Float,
        val endPositionY: Float,
        val deltaX: Float,
        val deltaY: Float,
        val fromUser: Boolean,
    ) : TouchEvent() {
        override fun toString(): String {
            return "DragEvent(endPositionX=$endPositionX, endPositionY=$endPositionY, " +
                "deltaX=$deltaX, deltaY=$deltaY, fromUser=$fromUser)"
        }
    }
    data class TapEvent(
        val positionX: Float,
        val positionY: Float,
    ) : TouchEvent()
}
