/*
 * Creates button background drawables. createButtonShape makes rounded GradientDrawable shapes
 * sized from dimension resources. createStateList arranges such drawables by pressed, selected and
 * enabled state. createRipple wraps a drawable in a RippleDrawable whose ripple color depends on
 * state.
 */
package com.meldalio.resources.styles.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import com.meldalio.resources.styles.R

class SpringButtonDrawableFactory(private val context: Context) {

    // Drawables

    fun createButtonShape(color: Int, strokeColor: Int? = null): Drawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = context.resources.getDimension(R.dimen.button_corner_radius)
            // A null strokeColor gives a fill-only shape; only a non-null color adds a border of
            // the resource width.
            strokeColor?.let {
                val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.button_stroke_width)
                setStroke(strokeWidth, it)
            }
        }
    }

    /**
     * A StateListDrawable uses its first matching entry, so the add order sets priority: pressed,
     * then selected-and-enabled, then enabled, then the catch-all.
     */
    fun createStateList(enabled: Drawable, disabled: Drawable, pressed: Drawable? = null, selected: Drawable? = null): Drawable {
        val stateDrawable = StateListDrawable()
        if (pressed != null) {
            stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        }
        if (selected != null) {
            // Requiring state_enabled means a selected but disabled view falls through to the
            // disabled drawable.
            stateDrawable.addState(intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled), selected)
        }
        stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabled)
        // An empty state set matches any state, so it must be added last; it is reached only when
        // the view is not enabled.
        stateDrawable.addState(intArrayOf(), disabled)
        return stateDrawable
    }

    fun createRipple(drawable: Drawable, rippleColor: Int, pressedColor: Int): Drawable {
        val colorList = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_activated),
            // default state, must come last
            intArrayOf()
        )
        // Colors match colorList by position: pressed, focused and activated get pressedColor, and
        // any other state gets rippleColor.
        val pressedList = intArrayOf(pressedColor, pressedColor, pressedColor, rippleColor)
        val uSatColorList = ColorStateList(colorList, pressedList)
        // With no mask, the ripple is clipped to the content drawable's shape.
        return RippleDrawable(uSatColorList, drawable, null)
    }

}
