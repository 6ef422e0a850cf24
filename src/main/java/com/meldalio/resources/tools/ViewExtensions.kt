package com.meldalio.resources.tools

import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Milliseconds, compared against SystemClock.elapsedRealtime() in the throttled click listener.
 */
const val DEFAULT_THROTTLE_WINDOW_DURATION = 500L

/**
 * Adds a [listener] for applying window insets specifically to the top and bottom of a view.
 * The listener is responsible for updating the layout of the view by adjusting the padding or margin according to the provided insets.
 * When the on-screen keyboard is visible, the bottom inset is adjusted to account for the keyboard's height.
 *
 * @param enabled If true, the bottom inset follows the on-screen keyboard while it is visible.
 * @param strict If true, the applied insets are fully consumed so they won't propagate to the children of the view. Setting this will affect the view for which this method is called,
 * and will not impact the view's children. Set to false if the insets should remain unconsumed and applied to the children views.
 * @param listener A callback that receives the top and bottom inset values (in pixels) and a flag indicating whether the on-screen keyboard is visible.
 * The provided [top] and [bottom] values correspond to the area occupied by system bars (status bar and navigation bar).
 * The [imeVisible] flag indicates if the on-screen keyboard is visible, which can be used to handle different insets logic.
 */
fun View.setOnApplyVerticalInsets(
    enabled: Boolean = true,
    @Suppress("BooleanLiteralArgument") strict: Boolean = false,
    listener: (top: Int, bottom: Int, imeVisible: Boolean) -> Unit
) = ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    // With enabled false the keyboard counts as hidden, so the bottom stays at the system bar
    // inset even while the keyboard shows.
    val imeVisible = enabled && insets.isVisible(WindowInsetsCompat.Type.ime())

    listener(
        systemBars.top,
        if (imeVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else systemBars.bottom,
        imeVisible,
    )

    // CONSUMED stops the insets reaching the children; returning insets passes them on unchanged.
    if (strict) WindowInsetsCompat.CONSUMED else insets
}

/**
 * Throttle click listener that won't be triggered more often than specified [windowDuration]
 * Example of usage:
 *          submitButton.setOnThrottledClickListener {
 *              submitForm()
 *          }
 */
fun View.setOnThrottledClickListener(
    windowDuration: Long = DEFAULT_THROTTLE_WINDOW_DURATION,
    block: (View) -> Unit
) = object : View.OnClickListener {
    // Null until the first accepted click, so the first click always goes through.
    private var lastClickTime: Long? = null

    override fun onClick(view: View) {
        // A click is dropped only if less than windowDuration has passed since the last accepted
        // click, e.g. with 500, accepted at 1000: 1400 is dropped, 1500 passes.
        if (lastClickTime?.let { SystemClock.elapsedRealtime() - it < windowDuration } == true) return
        // Only accepted clicks restart the window, so rapid taps cannot extend it indefinitely.
        lastClickTime = SystemClock.elapsedRealtime()
        block(view)
    }
}.also { setOnClickListener(it) }
