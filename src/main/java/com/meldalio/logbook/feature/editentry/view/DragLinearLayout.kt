package com.meldalio.logbook.feature.editentry.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * Vertical LinearLayout whose drag views can be moved up and down by their drag handle. While a
 * view is dragged past the middle of a neighbour the two swap places, and the swap listener is told
 * about each swap. Views added with addView stay where they are.
 */
class DragLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Told about every swap a drag makes: first is the dragged view, second the one it passed.
     */
    interface OnViewSwapListener {
        fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int)
    }

    private val dragViews = mutableSetOf<View>()
    private var swapListener: OnViewSwapListener? = null
    private var containerScrollView: ScrollView? = null
    private var draggedView: View? = null
    private var lastY = 0f

    init {
        orientation = VERTICAL
    }

    fun setOnViewSwapListener(listener: OnViewSwapListener?) {
        swapListener = listener
    }

    /**
     * The scroll view the layout sits in; it is kept from scrolling while a view is dragged.
     */
    fun setContainerScrollView(scrollView: ScrollView?) {
        containerScrollView = scrollView
    }

    fun addDragView(child: View, dragHandle: View) {
        addDragView(child, dragHandle, -1)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addDragView(child: View, dragHandle: View, index: Int) {
        addView(child, index)
        dragViews.add(child)
        dragHandle.setOnTouchListener { _, event -> onHandleTouch(child, event) }
    }

    override fun removeView(view: View?) {
        dragViews.remove(view)
        super.removeView(view)
    }

    override fun removeAllViews() {
        dragViews.clear()
        super.removeAllViews()
    }

    private fun onHandleTouch(child: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggedView = child
                lastY = event.rawY
                containerScrollView?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (draggedView !== child) return false
                child.translationY += event.rawY - lastY
                lastY = event.rawY
                swapIfPassed(child)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                child.translationY = 0f
                draggedView = null
                containerScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun swapIfPassed(child: View) {
        val position = indexOfChild(child)
        val center = child.top + child.translationY + child.height / 2f
        val neighbourPosition = when {
            child.translationY < 0 -> position - 1
            child.translationY > 0 -> position + 1
            else -> return
        }
        val neighbour = getChildAt(neighbourPosition) ?: return
        if (neighbour !in dragViews) return
        val passed = if (neighbourPosition < position) {
            center < neighbour.top + neighbour.height / 2f
        } else {
            center > neighbour.top + neighbour.height / 2f
        }
        if (!passed) return
        // The dragged view keeps its place on screen: its offset shrinks by the distance it moved.
        val shift = if (neighbourPosition < position) {
            (neighbour.top - child.top).toFloat()
        } else {
            (neighbour.bottom - child.bottom).toFloat()
        }
        super.removeView(child)
        addView(child, neighbourPosition)
        child.translationY -= shift
        swapListener?.onSwap(child, position, neighbour, neighbourPosition)
    }
}
