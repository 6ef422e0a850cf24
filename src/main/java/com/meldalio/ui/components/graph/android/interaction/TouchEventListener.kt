/*
 * Turns gesture callbacks and programmatic scroll requests into TouchEvent values on one shared
 * flow that the graph consumes. GestureDetector calls the overridden callbacks. Scrolls and taps
 * are emitted directly, while flings and scrollBy/scrollTo are handed to a GraphScroller. bind()
 * must run first. It feeds viewport state to the scroller and registers a draw listener that emits
 * one DragEvent for each draw pass while the scroller still reports an offset. The userEvent flag
 * is shared between those entry points and the draw listener, and it marks the origin of the
 * scroller-driven events.
 */
package com.meldalio.ui.components.graph.android.interaction

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.meldalio.ui.components.graph.android.MeldaLioGraphView
import com.meldalio.ui.components.graph.api.entity.Coordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val BASE_DURATION_MILLIS = 150
internal class TouchEventListener(context: Context): GestureDetector.SimpleOnGestureListener() {

    /**
     * Origin flag copied into every DragEvent produced by the draw listener. onDown sets it to
     * true, and scrollBy/scrollTo overwrite it with their fromUser argument before starting the
     * scroller.
     */
    private var userEvent = false

    /**
     * tryEmit never suspends. It drops nothing while the ten extra slots have room, and it returns
     * false once a slow collector leaves them full. With no collector, events are discarded.
     */
    private val touchEventFlow = MutableSharedFlow<TouchEvent>(extraBufferCapacity = 10)
    val touchEvents: Flow<TouchEvent> = touchEventFlow

    private val scroller = GraphScroller(context)

    @SuppressLint("ClickableViewAccessibility")
    internal fun bind(graphView: MeldaLioGraphView, viewScope: CoroutineScope) {
        graphView.viewPortHandler.viewPortState
            .onEach { state ->
                scroller.onViewPortStateChanged(state)
            }.launchIn(viewScope)

        // This listener fires on every draw pass, not only after touches. It emits only while
        // computeScrollOffset() is true, so animated scrolls advance one step per frame, reporting
        // the current position and the distance from the scroller.
        graphView.viewTreeObserver.addOnDrawListener {
            if (scroller.computeScrollOffset()) {
                touchEventFlow.tryEmit(TouchEvent.DragEvent(
                    endPositionX = scroller.getCurrentX().toFloat(),
                    endPositionY = scroller.getCurrentY().toFloat(),
                    deltaX = scroller.getDistanceX().toFloat(),
                    deltaY = scroller.getDistanceY().toFloat(),
                    fromUser = userEvent,
                ))
            }
        }
    }

    /**
     * Stopping the scroller first makes a touch halt a running fling. Returning true is required
     * for GestureDetector to deliver the later scroll, fling and tap callbacks of this gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scroller.forceFinish()
        userEvent = true
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Flings emit nothing here. Their motion reaches collectors frame by frame through the
        // draw listener, carrying the userEvent value that onDown set.
        return scroller.fling(e2.x, e2.y, velocityX, velocityY)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // distanceX and distanceY are the movement since the previous onScroll call. Only the y
        // component is negated before it is published.
        return touchEventFlow.tryEmit(TouchEvent.DragEvent(
            endPositionX = e2.x,
            endPositionY = e2.y,
            // Invert y-axis
            deltaX = distanceX,
            deltaY = -distanceY,
            fromUser = true,
        ))
    }

    override fun onShowPress(e: MotionEvent) {
        // Emits a zero-delta drag at the press position, so collectors see the touch location
        // before any movement.
        touchEventFlow.tryEmit(TouchEvent.DragEvent(
            endPositionX = e.x,
            endPositionY = e.y,
            deltaX = 0f,
            deltaY = 0f,
            fromUser = true,
        ))
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return touchEventFlow.tryEmit(TouchEvent.TapEvent(e.x, e.y))
    }

    internal fun scrollBy(
        xDistance: Coordinate,
        yDistance: Coordinate,
        smoothScroll: Boolean,
        fromUser: Boolean,
    ) {
        // The flag is set before the scroller starts, so later animation frames from the draw
        // listener report the same origin as the event emitted here.
        userEvent = fromUser
        touchEventFlow.tryEmit(
            scroller.scrollBy(xDistance, yDistance, smoothScroll, fromUser)
        )
    }

    internal fun scrollTo(
        x: Coordinate,
        y: Coordinate,
        smoothScroll: Boolean,
        fromUser: Boolean,
    ) {
        userEvent = fromUser
        touchEventFlow.tryEmit(
            scroller.scrollTo(x, y, smoothScroll, fromUser)
        )
    }
}
