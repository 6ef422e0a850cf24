/*
 * Builds Material snackbars with restyled message and action text. Each public entry point turns a
 * null adjuster into a no-op and delegates to createLocalisedSnackbar, which styles the views
 * first and then runs the adjuster. The duration variants show the snackbar at once, while
 * createSnackbar returns it unshown for the caller to show. Resource-id overloads resolve the
 * string and forward to the CharSequence overloads. The action button's width limit is set only
 * after its first real layout, through a one-shot global-layout listener.
 */
package com.meldalio.ui.components.snackbar

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.meldalio.resources.styles.text.SpringTextStyle

private const val BUTTON_MAX_WIDTH_PERCENT = 0.40F

@SuppressLint("LocalisedSnackbarIssue")
private fun <V : View> V.createLocalisedSnackbar(
    message: CharSequence,
    duration: Int,
    adjuster: Snackbar.() -> Unit
): Snackbar = Snackbar.make(this, message, duration).apply {
    // Material moves the action below the message when it is wider than this, so this dimen
    // decides between inline and stacked layout.
    setMaxInlineActionWidth(resources.getDimensionPixelSize(R.dimen.mssb_action_inline_max_width))

    // Safe calls skip styling for any child id not found, instead of throwing.
    with(view) {
        // Message
        findViewById<TextView>(R.id.snackbar_text)?.applySnackbarStyle()

        // Action text
        findViewById<Button>(R.id.snackbar_action)?.applySnackbarStyle()
    }

    // Runs last so that caller changes override the styling applied above.
    adjuster()
}

fun <T : View> T.createSnackbar(
    message: CharSequence,
    duration: Int,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar {
    // No show() here, so nothing appears until the caller shows the returned snackbar.
    val snackbarAdjuster: Snackbar.() -> Unit = adjuster ?: {}
    return createLocalisedSnackbar(
        message,
        duration,
        snackbarAdjuster
    )
}

/**
 * The resolved String matches the CharSequence overload of the same name, so these never call
 * themselves.
 */
fun <T : View> T.indefiniteSnackbar(
    messageResource: Int,
    adjuster: (Snackbar.() -> Unit)? = null
) = indefiniteSnackbar(
    context.getString(messageResource),
    adjuster
)

fun <T : View> T.longSnackbar(
    messageResource: Int,
    adjuster: (Snackbar.() -> Unit)? = null
) = longSnackbar(
    context.getString(messageResource),
    adjuster
)

fun <T : View> T.snackbar(
    messageResource: Int,
    adjuster: (Snackbar.() -> Unit)? = null
) = snackbar(
    context.getString(messageResource),
    adjuster
)

fun <T : View> T.indefiniteSnackbar(
    message: CharSequence,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar {
    val snackbarAdjuster: Snackbar.() -> Unit = adjuster ?: {}
    // Shows the snackbar and still returns it, so an indefinite one can later be dismissed by the
    // caller.
    return createLocalisedSnackbar(
        message,
        Snackbar.LENGTH_INDEFINITE,
        snackbarAdjuster
    ).apply { show() }
}

fun <T : View> T.longSnackbar(
    message: CharSequence,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar {
    val snackbarAdjuster: Snackbar.() -> Unit = adjuster ?: {}
    return createLocalisedSnackbar(
        message,
        Snackbar.LENGTH_LONG,
        snackbarAdjuster
    ).apply { show() }
}

fun <T : View> T.snackbar(
    message: CharSequence,
    adjuster: (Snackbar.() -> Unit)? = null
): Snackbar {
    val snackbarAdjuster: Snackbar.() -> Unit = adjuster ?: {}
    return createLocalisedSnackbar(
        message,
        Snackbar.LENGTH_SHORT,
        snackbarAdjuster
    ).apply { show() }
}

private fun TextView.applySnackbarStyle() {
    SpringTextStyle.Little1.applyTo(this)

    // Sets full opacity after the text style has been applied.
    alpha = 1.0f
    maxLines = resources.getInteger(R.integer.mssb_message_text_max_lines)
}

private fun Button.applySnackbarStyle() {
    // The appearance is set first because it can carry its own size; the explicit size and spacing
    // below then override it, with the float dimen read as sp.
    setTextAppearance(com.meldalio.resources.styles.R.style.Font_Bold)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourcesCompat.getFloat(resources, R.dimen.mssb_action_text_size))
    maxLines = resources.getInteger(R.integer.mssb_action_text_max_lines)
    letterSpacing = ResourcesCompat.getFloat(resources, R.dimen.mssb_action_letter_spacing)

    // Limits the action width to a share of the screen width while it sits inline next to the
    // message; when stacked, the action may use the full width.
    afterMeasured {
        val buttonParent = parent
        // A parent that is not a horizontal LinearLayout, including any other parent type, is
        // treated as stacked.
        val isActionTextShort =
            (buttonParent as? LinearLayout)?.orientation == LinearLayout.HORIZONTAL
        if (isActionTextShort) {
            // Based on the whole display, not the window: on a 1080 px wide screen, 1080 × 0.40
            // gives a 432 px cap.
            maxWidth =
                (Resources.getSystem().displayMetrics.widthPixels * BUTTON_MAX_WIDTH_PERCENT).toInt()
            maxLines = resources.getInteger(R.integer.mssb_message_text_max_lines)
        } else {
            // Int.MAX_VALUE removes the cap, letting the stacked action span the row.
            maxWidth = Int.MAX_VALUE
            maxLines = resources.getInteger(R.integer.mssb_action_text_max_lines)
        }
    }
}

/**
 * Runs [block] once the button has been laid out with a non-zero size, then stops listening.
 */
private fun Button.afterMeasured(block: Button.() -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Passes with zero size keep the listener attached and wait for a later layout.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removed before the block runs, so layout changes the block causes cannot run it
                // again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@afterMeasured.block()
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
