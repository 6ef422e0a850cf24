/*
 * Turns a RecyclerView into a list whose items can be dragged to new positions after a long press,
 * with thin divider lines drawn between items. A long press snapshots the pressed child into a
 * bitmap drawn on top of the list, hides the real child, and records the item's stable id. Each
 * later move shifts that bitmap with the finger, swaps adapter items when its centre lands on
 * another child, and auto-scrolls at the edges through a self-reposting runnable. Lifting or
 * cancelling the touch animates the bitmap onto the item's final slot or resets the drag state,
 * and reports the result through the ReorderAdapter callbacks.
 */
package com.meldalio.logbook.feature.editentry.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.monitoring.log.Log
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.getDp

/**
 *
 * A RecyclerView which allows it's items to be re-ordered.
 *
 * In order to work correctly, the [RecyclerView.Adapter] used with
 * [ReorderRecyclerView] must implement [ReorderAdapter].
 */

class ReorderRecyclerView : RecyclerView {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val outlinePaint: Paint = Paint()

    /**
     * Stroke paint with a soft shadow layer, used by getBitmapWithBorder to outline the snapshot
     * so it stands out over the items below.
     */
    private val shadowPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = -0x1
        strokeWidth = 2f
        style = Paint.Style.STROKE
        setShadowLayer(10f, 0f, 0f, Color.argb(160, 30, 30, 30))
    }

    private val boundEvaluator: TypeEvaluator<Rect> = TileTypeEvaluator()
    /**
     * Re-runs the scroll step from the message queue; handleMobileCellScroll keeps posting it, so
     * edge scrolling and swapping go on while the finger is held still.
     */
    private val scrollCallback = Runnable {
        handleMobileCellScroll()
    }

    /**
     * Pixel values converted once from the dp constants in the companion object, so drawing and
     * scrolling need no conversion per frame.
     */
    private val smoothScrollAmountAtEdge: Int
    private val dashLinePaddingDp: Float

    /**
     * Drag state shared by the touch listener, the scroll loop and the end and cancel paths;
     * mobileItemId is a stable id, so it still names the dragged item after adapter positions
     * change.
     */
    private var isCellMobile = false
    private var isScrolling = false
    private var isWaitingForScrollFinish = false
    private var mobileItemId = INVALID_ID
    private var hoverCell: BitmapDrawable? = null
    private var hoverCellCurrentBounds: Rect? = null
    private var hoverCellOriginalBounds: Rect? = null
    private val pixelConverter: DefaultPixelConverter
    private var activePointerId = INVALID_POINTER_ID
    private var originalItemPosition: Int? = null
    private var mobileView: View? = null

    init {
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.isAntiAlias = true
        outlinePaint.color = context.getColor(R.color.mygraytint)

        pixelConverter = DefaultPixelConverter(context)
        smoothScrollAmountAtEdge =
            pixelConverter.convertDpToPixel(SMOOTH_SCROLL_AMOUNT_AT_EDGE.getDp())
                .toInt()
        dashLinePaddingDp = pixelConverter.convertDpToPixel(DASH_LINE_PADDING.getDp()).value

        addOnItemTouchListener(object : OnItemTouchListener {
            // Long presses are the only way a drag starts; the coordinates recorded here are the
            // origin for every delta computed in onTouchEvent.
            val longPressGestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onLongPress(event: MotionEvent) {
                        reorderAdapter?.onDragStart()

                        downX = event.x.toInt()
                        downY = event.y.toInt()
                        activePointerId = event.getPointerId(0)
                        totalOffsetY = 0
                        totalOffsetX = 0

                        // A press inside a child's DROP_AREA_MARGIN band, or between children,
                        // finds no view and starts no drag, though onDragStart has already been
                        // called.
                        val view = findChildViewUnder(downX.toFloat(), downY.toFloat()) ?: return
                        mobileItemId = getChildItemId(view)
                        mobileView = view

                        hoverCell = getAndAddHoverView(view)

                        view.animate().apply {
                            scaleX(ITEM_HOVER_SCALE_FACTOR)
                            scaleY(ITEM_HOVER_SCALE_FACTOR)
                        }

                        // The real child is hidden so that only the floating bitmap shows where
                        // the item is while it is dragged.
                        view.visibility = INVISIBLE

                        isCellMobile = true
                        originalItemPosition =
                            getChildAdapterPosition(findViewHolderForItemId(mobileItemId).itemView)
                    }
                })

            var downX: Int = 0
            var downY: Int = 0
            var totalOffsetX = 0
            var totalOffsetY = 0

            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
                val handled: Boolean
                // Once a drag is active, returning true for ACTION_MOVE routes the following
                // events to onTouchEvent below instead of letting the list scroll them itself.
                if (longPressGestureDetector.onTouchEvent(event)) {
                    // Work is done in the long-press gesture detector.
                    handled = true
                } else {
                    handled = when (event.action) {
                        MotionEvent.ACTION_MOVE -> isCellMobile
                        MotionEvent.ACTION_UP -> {
                            touchEventsEnded()
                            false
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            touchEventsCancelled()
                            false
                        }
                        else -> false
                    }
                }
                // Asks ancestors not to intercept while the gesture belongs to the drag, and lets
                // them intercept again once it doesn't.
                requestDisallowInterceptTouchEvent(handled)
                return handled
            }

            override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
                when (event.action) {
                    // Events are read by pointer id, not by index 0, so a second finger touching
                    // down doesn't move the snapshot.
                    MotionEvent.ACTION_MOVE -> if (activePointerId != INVALID_POINTER_ID) {
                        val pointerIndex = event.findPointerIndex(activePointerId)
                        val y = event.getY(pointerIndex).toInt()
                        val x = event.getX(pointerIndex).toInt()

                        val deltaY = y - downY
                        val deltaX = x - downX

                        if (isCellMobile) {
                            // The bitmap's new position is its start plus the finger's movement;
                            // for example, original top 200 and a finger 35 px below downY put the
                            // top at 235.
                            hoverCellOriginalBounds?.let { originalBounds ->
                                hoverCellCurrentBounds?.let { currentBounds ->
                                    currentBounds.offsetTo(
                                        originalBounds.left + deltaX + totalOffsetX,
                                        originalBounds.top + deltaY + totalOffsetY
                                    )
                                    hoverCell?.bounds = currentBounds
                                }
                            }

                            invalidate()
                            // Moving also checks for a swap and restarts the edge-scroll loop,
                            // which cancels any pending callback before posting a new one.
                            handleMobileCellScroll()
                        }
                    }

                    MotionEvent.ACTION_UP -> touchEventsEnded()
                    MotionEvent.ACTION_POINTER_UP -> {
                        val pointerUpIndex =
                            event.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                        val pointerId = event.getPointerId(pointerUpIndex)
                        // Only lifting the finger that drives the drag ends it; other fingers
                        // going up are ignored.
                        if (pointerId == activePointerId) {
                            touchEventsEnded()
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> touchEventsCancelled()
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Completes a drop that touchEventsEnded put off because the list was still scrolling when
        // the finger lifted.
        if (state == SCROLL_STATE_IDLE && isWaitingForScrollFinish) {
            touchEventsEnded()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the dragged snapshot is always on top of them.
        hoverCell?.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw runs before the children are drawn, so these lines end up beneath the item views.
        addOutlineDecorationToChildren(canvas)
    }

    /**
     * Draws a vertical line at the right edge of every child except the last, and a horizontal
     * line at each child's bottom unless it touches the bottom of this view; both lines are inset
     * by the padding at their ends.
     */
    private fun addOutlineDecorationToChildren(canvas: Canvas) {
        for (i in 0 until childCount) {
            val left = getChildAt(i).left
            val right = getChildAt(i).right
            val top = getChildAt(i).top
            val bottom = getChildAt(i).bottom

            if (i != childCount - 1) {
                canvas.drawLine(
                    right.toFloat(),
                    top + dashLinePaddingDp,
                    right.toFloat(),
                    bottom - dashLinePaddingDp,
                    outlinePaint
                )
            }

            if (bottom != height) {
                canvas.drawLine(
                    left + dashLinePaddingDp,
                    bottom.toFloat(),
                    right - dashLinePaddingDp,
                    bottom.toFloat(),
                    outlinePaint
                )
            }
        }
    }

    fun getAndAddHoverView(view: View): BitmapDrawable {
        val w = (view.width * ITEM_HOVER_SCALE_FACTOR).toInt()
        val h = (view.height * ITEM_HOVER_SCALE_FACTOR).toInt()
        val top = view.top
        val left = view.left

        val b = getBitmapWithBorder(view)

        val drawable = BitmapDrawable(resources, b)
        // Bounds start at the child's own position in this view, so the snapshot first appears
        // exactly over the hidden item; the current bounds are a separate Rect so later offsets
        // leave the original intact.
        hoverCellOriginalBounds = Rect(left, top, left + w, top + h)
        val currentBounds = Rect(hoverCellOriginalBounds)
        hoverCellCurrentBounds = currentBounds
        drawable.bounds = currentBounds
        return drawable
    }

    /**
     * @return Create a bitmap with a white 2D border around it, to make it visually distinct
     * against whatever is behind it.
     */
    private fun getBitmapWithBorder(view: View): Bitmap {
        val bitmap = getBitmapFromView(view)
        val canvas = Canvas(bitmap)

        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawRect(rect, shadowPaint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return bitmap
    }

    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // A null adapter fails this check too, so the adapter can't be cleared with null; stable
        // ids are needed because the drag looks its item up by id.
        if (adapter !is ReorderAdapter<*> || !adapter.hasStableIds()) {
            throw IllegalStateException("ReorderRecyclerView only works with ReorderAdapter and must have stable ids!")
        }

        super.setAdapter(adapter)
    }

    private val reorderAdapter: ReorderAdapter<*>?
        get() {
            return adapter as? ReorderAdapter<*>
        }

    /**
     * Scrolls the [RecyclerView] if needed.
     */
    private fun handleMobileCellScroll() {
        val layoutManager = layoutManager ?: return
        val currentBounds = hoverCellCurrentBounds ?: return
        handleMobileCellScroll(currentBounds, layoutManager)
    }

    /**
     * With a vertical layout manager only vertical scrolling is tried; a layout manager that can't
     * scroll either way ends the drag at once.
     */
    private fun handleMobileCellScroll(hoverCellCurrentBounds: Rect, layoutManager: LayoutManager) {
        handleCellSwitch()
        stopScrolling()
        isScrolling = true
        if (layoutManager.canScrollVertically()) {
            scrollVertically(hoverCellCurrentBounds)
        } else if (layoutManager.canScrollHorizontally()) {
            scrollHorizontally(hoverCellCurrentBounds)
        } else {
            isScrolling = false
            touchEventsEnded()
            return
        }

        // isScrolling stays true unless stopScrolling ran, so the callback is posted again each
        // time and the loop runs until the touch ends or is cancelled.
        if (!isScrolling) {
            return
        }

        post(scrollCallback)
    }

    private fun stopScrolling() {
        isScrolling = false
        removeCallbacks(scrollCallback)
    }

    /**
     * Scrolls left when the snapshot's left edge reaches 0 or less and content lies to the left,
     * or right when its right edge reaches the view width and content remains beyond the visible
     * extent; inside those bounds nothing moves.
     */
    private fun scrollHorizontally(hoverCellCurrentBounds: Rect) {
        val scrollOffset = computeHorizontalScrollOffset()
        val scrollableWidth = width
        val scrollExtent = computeHorizontalScrollExtent()
        val totalWidth = computeHorizontalScrollRange()
        val hoverX = hoverCellCurrentBounds.left
        val hoverWidth = hoverCellCurrentBounds.width()

        // Scroll left
        if (hoverX <= 0 && scrollOffset > 0) {
            Log.d(TAG, "scrolling horizontally by ${-smoothScrollAmountAtEdge}")
            scrollBy(-smoothScrollAmountAtEdge, 0)
        } else if (hoverX + hoverWidth >= scrollableWidth && scrollOffset + scrollExtent < totalWidth) {
            // Scroll right
            Log.d(TAG, "scrolling horizontally by $smoothScrollAmountAtEdge")
            scrollBy(smoothScrollAmountAtEdge, 0)
        }
    }

    /**
     * Same rule as scrollHorizontally on the vertical axis: top at or above 0 scrolls up, bottom
     * at or past the view height scrolls down, each by the fixed step while more content remains.
     */
    private fun scrollVertically(hoverCellCurrentBounds: Rect) {
        val scrollOffset = computeVerticalScrollOffset()
        val scrollableHeight = height
        val scrollExtent = computeVerticalScrollExtent()
        val totalHeight = computeVerticalScrollRange()
        val hoverY = hoverCellCurrentBounds.top
        val hoverHeight = hoverCellCurrentBounds.height()

        // Scroll up
        if (hoverY <= 0 && scrollOffset > 0) {
            Log.d(TAG, "scrolling vertically by ${-smoothScrollAmountAtEdge}")
            scrollBy(0, -smoothScrollAmountAtEdge)
        } else if (hoverY + hoverHeight >= scrollableHeight && scrollOffset + scrollExtent < totalHeight) {
            // Scroll down
            Log.d(TAG, "scrolling vertically by $smoothScrollAmountAtEdge")
            scrollBy(0, smoothScrollAmountAtEdge)
        }
    }

    /**
     * @return The view that is currently being hovered over, or null if there is no view being hovered over
     */
    override fun findChildViewUnder(x: Float, y: Float): View? {
        // Children are checked from last to first and each is shrunk by DROP_AREA_MARGIN on all
        // sides; with a child spanning x 0 to 200 only x from 30 to 170 counts, so a swap needs
        // the snapshot centre well inside the target.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (x >= child.left + DROP_AREA_MARGIN && x <= child.right - DROP_AREA_MARGIN && y >= child.top + DROP_AREA_MARGIN && y <= child.bottom - DROP_AREA_MARGIN) {
                return child
            }
        }
        return null
    }

    /**
     * Swaps the elements at the given positions
     */
    private fun swapElements(fromIndex: Int, toIndex: Int) {
        if (fromIndex == toIndex) {
            return
        }

        // The adapter's data is swapped and the change is announced as two moves; for example
        // swapping 2 and 5 moves 2 to 5, shifting the old item 5 to 4, then moves 4 back to 2,
        // which matches the swapped data.
        reorderAdapter?.let {
            it.swapElements(fromIndex, toIndex)

            it.notifyItemMoved(fromIndex, toIndex)
            val back = if (fromIndex < toIndex) toIndex - 1 else toIndex + 1
            if (back != fromIndex) it.notifyItemMoved(back, fromIndex)
            Log.d(TAG, "Swapping $fromIndex with $toIndex.")
        }
    }

    private fun handleCellSwitch() {
        // Uses the centre of the snapshot, not the finger position, to pick the item to swap with.
        val hoverViewCenterX = hoverCellCurrentBounds?.centerX() ?: return
        val hoverViewCenterY = hoverCellCurrentBounds?.centerY() ?: return

        val viewUnder = findChildViewUnder(hoverViewCenterX.toFloat(), hoverViewCenterY.toFloat()) ?: return
        val targetPosition = getChildAdapterPosition(viewUnder)

        val oldPosition = getOriginalItemPosition() ?: return

        if (targetPosition != oldPosition) {
            swapElements(oldPosition, targetPosition)

            // The item now sits at the target, so this position is the fallback for later swaps
            // while its view holder is detached.
            originalItemPosition = targetPosition
        }
    }

    fun touchEventsCancelled() {
        reorderAdapter?.onDragCancel()
        // The dragged holder may be detached, in which case only the drag state is reset
        val viewHolder = findViewHolderForItemId(mobileItemId)

        // Reset everything
        if (isCellMobile) {
            mobileItemId = INVALID_ID
            hoverCell = null

            originalItemPosition = null

            // Only an attached holder is restored here; if it is detached, its view keeps the
            // invisible state set during the long press.
            viewHolder?.let { resetViewHolder(it) }

            invalidate()
        }

        isCellMobile = false
        activePointerId = INVALID_POINTER_ID
        stopScrolling()
    }

    fun touchEventsEnded() {
        stopScrolling()
        // Three outcomes: the dragged holder is detached and the hidden view is restored directly,
        // an active drag is animated into its slot, or nothing was being dragged and it is handled
        // as a cancel.
        val viewHolder = findViewHolderForItemId(mobileItemId)
        if (viewHolder == null) {
            if (isCellMobile) {
                // A drag that ends while its item is scrolled out of view still counts as ended if
                // a cell was mobile.
                reorderAdapter?.onDragEnd()
            } else {
                reorderAdapter?.onDragCancel()
            }

            mobileView?.let {
                it.visibility = VISIBLE
                it.scaleX = 1f
                it.scaleY = 1f
            }

            resetDragAndDrop()

            invalidate()
        } else if (isCellMobile || isWaitingForScrollFinish) {
            isCellMobile = false
            isWaitingForScrollFinish = false
            activePointerId = INVALID_POINTER_ID
            originalItemPosition = null

            // If the autoscroller has not completed scrolling, we need to wait for it to
            // finish in order to determine the final location of where the hover cell
            // should be animated to.
            if (scrollState != SCROLL_STATE_IDLE) {
                isWaitingForScrollFinish = true
                return
            }

            // The snapshot's target is the holder's current position; animating the bounds from
            // where the finger left it to that spot settles it into the slot.
            hoverCellCurrentBounds?.offsetTo(viewHolder.itemView.left, viewHolder.itemView.top)
            val hoverViewAnimator = ObjectAnimator.ofObject(
                hoverCell,
                "bounds",
                boundEvaluator,
                hoverCellCurrentBounds
            )
            hoverViewAnimator.addUpdateListener { invalidate() }
            hoverViewAnimator.addListener(TilesAnimator(viewHolder))
            hoverViewAnimator.start()
            // onDragEnd is reported as the settle animation starts, not when it finishes.
            reorderAdapter?.onDragEnd()
        } else {
            touchEventsCancelled()
        }
    }

    private fun resetViewHolder(viewHolder: ViewHolder) {
        with(viewHolder.itemView) {
            visibility = VISIBLE
            animate().apply {
                scaleX(1f)
                scaleY(1f)
            }
        }
    }

    private fun resetDragAndDrop() {
        isCellMobile = false
        isWaitingForScrollFinish = false
        activePointerId = INVALID_POINTER_ID
        mobileItemId = INVALID_ID
        hoverCell = null

        isEnabled = true

        originalItemPosition = null

        invalidate()
    }

    /**
     * Preferring the attached holder's live adapter position keeps swaps correct after
     * notifyItemMoved has shifted positions.
     */
    private fun getOriginalItemPosition(): Int? {
        // Use the adapter position of the dragged item's view holder while it is attached,
        // otherwise fall back to the stored originalItemPosition
        val viewHolder = findViewHolderForItemId(mobileItemId)
        return if (viewHolder != null) {
            getChildAdapterPosition(viewHolder.itemView)
        } else {
            originalItemPosition
        }
    }

    companion object {
        private const val TAG = "ReorderRecyclerView"

        private const val SMOOTH_SCROLL_AMOUNT_AT_EDGE = 5
        private const val INVALID_ID = -1L
        private const val INVALID_POINTER_ID = -1
        private const val ITEM_HOVER_SCALE_FACTOR = 1.0f
        private const val DROP_AREA_MARGIN = 30
        private const val DASH_LINE_PADDING = 10
    }

    /**
     * Adapter contract for the list: drag lifecycle callbacks plus a data swap that swapElements
     * pairs with its own move notifications.
     */
    abstract class ReorderAdapter<VH : ViewHolder> : Adapter<VH>() {

        abstract fun onDragStart()

        abstract fun onDragCancel()

        abstract fun onDragEnd()

        abstract fun swapElements(fromIndex: Int, toIndex: Int)
    }

    inner class TilesAnimator(val viewHolder: ViewHolder) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Touch input is blocked while the snapshot is settling, so a new drag can't start
            // mid-animation.
            isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // Clears the snapshot and shows the real item again only after the bitmap has reached
            // its slot, so there is no visible jump.
            mobileItemId = INVALID_ID
            hoverCell = null
            isEnabled = true

            resetViewHolder(viewHolder)

            invalidate()
        }
    }

    class TileTypeEvaluator : TypeEvaluator<Rect> {
        private fun interpolate(start: Int, end: Int, fraction: Float): Int {
            // Linear interpolation truncated to Int; fraction 0.5 between 0 and 100 gives 50.
            return (start + fraction * (end - start)).toInt()
        }

        /**
         * Returns a new Rect on each frame, so neither the start nor the end bounds are changed
         * during the animation.
         */
        override fun evaluate(fraction: Float, startValue: Rect, endValue: Rect): Rect {
            return Rect(
                interpolate(startValue.left, endValue.left, fraction),
                interpolate(startValue.top, endValue.top, fraction),
                interpolate(startValue.right, endValue.right, fraction),
                interpolate(startValue.bottom, endValue.bottom, fraction)
            )
        }
    }
}
