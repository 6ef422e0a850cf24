/*
 * Turns color resource ids into color ints for button styling. The two ids given at construction
 * are resolved once into buttonColor and parentBackgroundColor. Palette colors are looked up again
 * on each read, and lighter, darker, disabled and pressed variants are derived by linear ARGB
 * blending. The disabled and pressed variants start from parentBackgroundColor, so they depend on
 * which background id the caller passed.
 */
package com.meldalio.resources.styles.button

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.meldalio.resources.colors.R
import androidx.core.graphics.ColorUtils

/**
 * The ratio is the weight of color2: 0 returns color1 and 1 returns color2, so blend(c, 0.2f,
 * WHITE) is 80% c and 20% white.
 */
private fun blend(color1: Int, ratio: Float, color2: Int): Int = ColorUtils.blendARGB(color1, color2, ratio)

class SpringButtonColorFactory(private val context: Context, buttonColorResId: Int, parentBackgroundColorResId: Int) {

    private fun getColorRes(@ColorRes colorResId: Int): Int {
        return context.getColor(colorResId)
    }

    // Default/complex colors

    val springButtonRipple: Int
        get() = Color.parseColor("#1F000000")

    fun lighter(color: Int): Int {
        return blend(color, 0.2f, Color.WHITE)
    }

    fun slightlyLighter(color: Int): Int {
        return blend(color, 0.05f, Color.WHITE)
    }

    fun darker(color: Int): Int {
        return blend(color, 0.2f, Color.BLACK)
    }

    fun slightlyDarker(color: Int): Int {
        return blend(color, 0.05f, Color.BLACK)
    }

    // This gives 70% parent background and 30% of color, so the result sits close to the
    // background.
    fun disabledBlend(color: Int): Int {
        return blend(parentBackgroundColor, 0.3f, color)
    }

    // This gives 90% of color and 10% parent background, a small shift toward the background.
    fun pressBlend(color: Int): Int {
        return blend(parentBackgroundColor, 0.9f, color)
    }

    // The color resources that can be used directly

    val buttonColor: Int = getColorRes(buttonColorResId)

    // Both this value and buttonColor resolve when the factory is constructed. The blend functions
    // only run later, so they always see these values set.
    val parentBackgroundColor: Int = getColorRes(parentBackgroundColorResId)

    // Each read calls context.getColor again, so the result follows the current context's
    // resources.
    val myGray: Int
        get() = getColorRes(R.color.mygray)

    val myGray20: Int
        get() = getColorRes(R.color.mygray_20)

    val myLight: Int
        get() = getColorRes(R.color.mylight)

    val myWhite: Int
        get() = getColorRes(R.color.mywhite)

    val springButtonDisabled: Int
        get() = getColorRes(R.color.mygray_70)

    val springButtonUnselected: Int
        get() = getColorRes(R.color.mymidnight)

}
