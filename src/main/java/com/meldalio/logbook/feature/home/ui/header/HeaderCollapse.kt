/*
 * Decides whether a header should be compact from two inputs: the list's vertical scroll offset
 * while the user drags or flings it, and vertical drags that start on the graph. attach installs
 * the scroll and touch listeners and detach removes them. syncTo updates the tracked state without
 * notifying anyone. Every other change goes through setCompactRequested, which calls
 * onCompactChanged only when the value actually changes. On the graph, a gesture either becomes a
 * list scroll, with its events moved into the list's coordinates, or toggles the header once,
 * never both. Between the scroll thresholds of 8 and 180 dp the current request is kept.
 */
package com.meldalio.logbook.feature.home.ui.header

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**

 Jobs:

 - Decide whether the header can be collapsed or expanded.
 - Listen to scroll updates
 - Listen to dragging on graph
   - Forward to list when drag of a scroll happens
   - Toggle collapsed-state when drag past threshold happens
 */

class HeaderCollapse(
    private val list: RecyclerView,
    private val graph: View?,
    private val onCompactChanged: (Boolean) -> Unit,
) {
    /**
     * Only the dragging and settling states let scroll updates change the request; scrolls
     * reported while the list is idle are ignored.
     */
    private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * This is in pixels, while the thresholds are in dp and are scaled by density before the
     * comparison.
     */
    private var scrollDistanceFromTop = 0

    /**
     * setCompactRequested compares against this value to suppress repeated callbacks.
     */
    private var isCompactRequested = false

    /**
     * The platform drag distance in pixels; a graph drag must go beyond it before it is handed to
     * the list.
     */
    private val touchSlop = ViewConfiguration.get(list.context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f

    /**
     * These per-gesture flags are cleared on down and on up or cancel. At most one of them becomes
     * true per gesture, because each is set only while both are false.
     */
    private var forwardingToList = false
    private var toggledThisGesture = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            lastScrollState = newState
        }

        @SuppressLint("SyntheticAccessor")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (lastScrollState == RecyclerView.SCROLL_STATE_DRAGGING || lastScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                updateFromScroll(recyclerView)
            }
        }
    }

    /**
     * Read on each use, so the thresholds follow the current display metrics.
     */
    private val density: Float
        get() = list.resources.displayMetrics.density

    fun attach() {
        list.addOnScrollListener(scrollListener)
        graph?.setOnTouchListener(graphTouchListener)
    }

    fun detach() {
        list.removeOnScrollListener(scrollListener)
        graph?.setOnTouchListener(null)
    }

    /**
     * This calls onCompactChanged(false) only if the header was requested compact.
     */
    fun reset() {
        scrollDistanceFromTop = 0
        setCompactRequested(false)
    }

    /**
     * Syncs the header's tracked state to reflect that the header is currently in the given state.
     */
    fun syncTo(compact: Boolean) {
        // No callback fires here; the next scroll or drag compares against this value.
        isCompactRequested = compact
    }

    @SuppressLint("ClickableViewAccessibility")
    private val graphTouchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            // Returning false lets the graph view handle the down event as well.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                forwardingToList = false
                toggledThisGesture = false
                false
            }

            MotionEvent.ACTION_MOVE -> {
                var didHandle = false
                val verticalDrag = event.y - downY
                // Example at density 2 with a touch slop of 16 px: a move of x 10 and y -30 from
                // the down point is vertical and past the slop. It becomes a list scroll if the
                // list can scroll down. Otherwise it is below the 96 px toggle threshold, and
                // nothing happens yet.
                val isVertical = abs(verticalDrag) > abs(event.x - downX)
                val canToggle = !forwardingToList && !toggledThisGesture
                // The list check runs first, so while the list can scroll in the drag direction
                // this gesture never toggles the header.
                if (canToggle && isScrollForList(verticalDrag, isVertical)) {
                    forwardingToList = true
                    // The list never saw the real down event, so a synthetic down at the current
                    // position starts the list's own gesture.
                    forwardToList(event, MotionEvent.ACTION_DOWN)
                }
                if (forwardingToList) {
                    forwardToList(event, MotionEvent.ACTION_MOVE)
                    didHandle = true
                } else if (canToggle && isDragForHeader(verticalDrag, isVertical)) {
                    toggledThisGesture = true
                    // Dragging up (negative y) requests compact and dragging down requests
                    // expanded, once per gesture.
                    setCompactRequested(verticalDrag < 0)
                    didHandle = true
                }

                // Returning true consumes the move so the graph does not also act on it.
                didHandle
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The gesture counts as handled if it was forwarded or toggled. The flags are then
                // cleared for the next gesture.
                val didHandle = forwardingToList || toggledThisGesture
                if (forwardingToList) {
                    // The list also receives the up or cancel, so it can finish its drag, for
                    // example by starting a fling on up.
                    forwardToList(event, event.actionMasked)
                }
                forwardingToList = false
                toggledThisGesture = false
                didHandle
            }

            else -> false
        }
    }

    /**
     * Example at density 3: 48 dp is 144 px, so the vertical drag must exceed 144 px.
     */
    private fun isDragForHeader(verticalDrag: Float, isVertical: Boolean): Boolean =
        isVertical && abs(verticalDrag) > DIRECT_TOGGLE_THRESHOLD_DP * density

    /**
     * An upward drag (negative) checks direction 1, toward later items, which matches how a finger
     * drag moves list content; a downward drag checks -1.
     */
    private fun isScrollForList(verticalDrag: Float, isVertical: Boolean): Boolean =
        isVertical && abs(verticalDrag) > touchSlop && list.canScrollVertically(
            if (verticalDrag < 0) 1 else -1
        )

    private fun forwardToList(event: MotionEvent, action: Int) {
        val graph = graph ?: return

        val graphLoc = IntArray(2)
        graph.getLocationOnScreen(graphLoc)
        val listLoc = IntArray(2)
        list.getLocationOnScreen(listLoc)
        // The copy is shifted by the graph's screen position relative to the list, so it lands on
        // the same screen point in list coordinates. For example, with the graph at screen y 100
        // and the list at y 400, y moves by -300.
        val match = MotionEvent.obtain(event).apply {
            this.action = action
            offsetLocation(
                (graphLoc[0] - listLoc[0]).toFloat(),
                (graphLoc[1] - listLoc[1]).toFloat()
            )
        }
        list.onTouchEvent(match)
        // Only the copy from obtain is recycled; the original event stays with the caller.
        match.recycle()
    }

    private fun updateFromScroll(recyclerView: RecyclerView) {
        // Example at density 2: an offset of 360 px or more requests compact, 16 px or less
        // requests expanded, and anything in between keeps the current request. This stops small
        // scrolls near one threshold from flipping the header back and forth.
        scrollDistanceFromTop = recyclerView.computeVerticalScrollOffset()
        setCompactRequested(
            when {
                scrollDistanceFromTop >= COLLAPSE_THRESHOLD_DP * density -> true
                scrollDistanceFromTop <= EXPAND_THRESHOLD_DP * density -> false
                else -> isCompactRequested
            }
        )
    }

    private fun setCompactRequested(compact: Boolean) {
        if (compact != isCompactRequested) {
            isCompactRequested = compact
            onCompactChanged(compact)
        }
    }

    private companion object {

        /**
         * A vertical drag of more than this many dp on the graph collapses or expands the header,
         * provided the list cannot be scrolled instead.
         */
        const val DIRECT_TOGGLE_THRESHOLD_DP = 48

        /** A vertical scroll which is past this point will collapse the header. */
        const val COLLAPSE_THRESHOLD_DP = 180

        /** A vertical scroll at or below this point will expand the header. */
        const val EXPAND_THRESHOLD_DP = 8
    }
}
