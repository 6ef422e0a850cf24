package com.meldalio.logbook.feature.simplifiedsettings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Keeps one plain colored child view per color resource and stacks them. Applying a color moves
 * its view to the top and fades it in over the color beneath.
 */
class ColoredContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by color resource id. Views are created once and never removed, so there is one child
     * per distinct color ever applied.
     */
    private val colorViewMap = mutableMapOf<Int, View>()
    private var currentView: View? = null

    private fun View.fadeIn(onAnimationFinished: () -> Unit) {
        // Size 1 here means only this first view exists, so it shows at once with nothing beneath
        // to fade from.
        if (colorViewMap.size == 1) { // We apply our first color. There is no need to fade the view in.
            onAnimationFinished()
            return
        }

        // Starts transparent so the previous color on the layer below shows through while fading.
        alpha = 0f
        animate()
            .alpha(1f)
            .withFinishAction(onAnimationFinished)
    }

    private fun getView(@ColorRes colorResId: Int): View {
        return colorViewMap.getOrPut(colorResId) {
            View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, colorResId))
            }
        }
    }

    private fun View.putOnTop() {
        // Removing then adding makes this the last child, which FrameLayout draws on top.
        removeView(this)
        addView(this)
    }

    fun applyColor(@ColorRes colorResId: Int, onAnimationFinished: () -> Unit) {
        val view = getView(colorResId)

        // We just redraw a view when the view is not the current
        // view. If this color was already applied we can skip this step.
        if (view != currentView) {
            currentView = view
            view.putOnTop()
            view.fadeIn(onAnimationFinished)
            return
        }

        // Also called when the color is unchanged, so callers get the callback on every apply.
        onAnimationFinished()
    }
}
