/*
 * Adds View helpers for the soft keyboard, focus, a touch-driven long press, finding the hosting
 * FragmentActivity and waiting for a first non-zero measure. The long-press and layout helpers
 * return the listener they install so callers can detach it later.
 */
package com.meldalio.logbook.common.extension.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

/**
 * Time in milliseconds a finger must stay down before the long-press block runs.
 */
const val DEFAULT_LONG_CLICK_WINDOW = 500L

fun View.hideKeyboard() {
    // Does nothing when the input method service is missing or not active.
    context.getSystemService(InputMethodManager::class.java)?.takeIf { it.isActive }?.let {
        it.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun View.hideKeyboardAndClearFocus() {
    hideKeyboard()
    clearFocus()
}

fun View.showKeyboardAndRequestFocus() {
    requestFocus()

    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, 1)
}

/**
 * Replaces any existing touch listener with one that runs block after longClickWindow ms held
 * down. For example, with 500 ms, lifting the finger at 300 ms cancels the call, while holding for
 * 600 ms runs it.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongClickListener(longClickWindow: Long = DEFAULT_LONG_CLICK_WINDOW, block: (View) -> Unit): View.OnTouchListener {
    // The same runnable is both posted and removed, so removeCallbacks cancels exactly the pending
    // call.
    val runnable = Runnable { block(this) }
    val handler = Handler(Looper.getMainLooper())
    val listener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // This branch yields the Boolean returned by postDelayed, so the down event is
                // consumed when the post is queued.
                handler.postDelayed(runnable, longClickWindow)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(runnable)
                true
            }

            else -> true
        }
    }
    this.setOnTouchListener(listener)
    return listener
}

/**
 * Throws IllegalArgumentException when no FragmentActivity is found in the context chain.
 */
fun View.requireFragmentActivity(): FragmentActivity {
    return context.getFragmentActivityFrom()
        ?: throw IllegalArgumentException("The view needs to be attached to a FragmentActivity.")
}

private fun Context.getFragmentActivityFrom(): FragmentActivity? {
    var context = this
    return when (context) {
        is FragmentActivity -> context
        else -> {
            // Unwraps wrappers through baseContext until a FragmentActivity appears, and gives
            // null once a non-wrapper is reached.
            while (context is ContextWrapper) {
                if (context is FragmentActivity) {
                    return context
                }
                context = context.baseContext
            }
            null
        }
    }
}

/**
 * Runs block once, on the first layout pass where both width and height are above zero. The
 * returned listener lets the caller remove it before that happens.
 */
fun View.afterMeasured(block: View.() -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before block runs, so later layout passes, including any
                // that block triggers, do not call it again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    return onGlobalLayoutListener
}
