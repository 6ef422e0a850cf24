/*
 * Styles a SpringButton from a button color and the color of the surface behind it. applyTo builds
 * both factories from the button's context and the two color resources. It then asks the
 * template's create methods for the enabled, disabled and selected backgrounds, the ripple color
 * and four text colors, and wraps the backgrounds in a ripple and the text colors in a
 * ColorStateList. Each nested template overrides only the create methods whose look differs. The
 * base defaults give white text, a ripple color, a disabled text color and no selected background.
 */
package com.meldalio.resources.styles.button

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@Suppress("MagicNumber")
sealed class SpringButtonTemplate {

    /**
     * Set by applyTo and read by every create method, so the create methods only work once applyTo
     * has started; reading either field before that throws. Each applyTo call replaces both, so a
     * template instance keeps the factories of the last button it styled.
     */
    lateinit var colorFactory: SpringButtonColorFactory
    lateinit var drawableFactory: SpringButtonDrawableFactory

    /**
     * Builds both factories before anything else because every create call below reads them.
     */
    fun applyTo(button: SpringButton, @ColorRes buttonColorResId: Int, @ColorRes parentBackgroundColorResId: Int) {
        drawableFactory = SpringButtonDrawableFactory(button.context)
        colorFactory = SpringButtonColorFactory(button.context, buttonColorResId, parentBackgroundColorResId)

        // Computed once and passed twice to createRipple, so both ripple color arguments are the
        // same value.
        val rippleColor = createRippleColor()

        // background
        button.background = drawableFactory.createRipple(
            drawableFactory.createStateList(
                enabled = createBackgroundEnabled(),
                disabled = createBackgroundDisabled(),
                selected = createBackgroundSelected()
            ),
            rippleColor,
            rippleColor
        )

        // text color
        val stateList = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        // Entries pair with stateList by position, and a ColorStateList picks the first state set
        // the view matches. A pressed button therefore gets the pressed color even if it is
        // selected, an enabled and selected one gets the selected color, and an enabled one the
        // enabled color. The empty set catches the rest, that is a disabled button. Example:
        // enabled, selected and not pressed skips the first set and matches the second.
        val textColors = intArrayOf(
            createTextColorPressed(),
            createTextColorSelected(),
            createTextColorEnabled(),
            createTextColorDisabled()
        )
        button.setTextColor(ColorStateList(stateList, textColors))
    }

    abstract fun createBackgroundEnabled(): Drawable
    abstract fun createBackgroundDisabled(): Drawable

    /**
     * Null for templates with no distinct selected look; among the templates here only Selectable
     * overrides it.
     */
    open fun createBackgroundSelected(): Drawable? = null

    @ColorInt
    open fun createRippleColor(): Int = colorFactory.springButtonRipple

    @ColorInt
    open fun createTextColorEnabled(): Int = colorFactory.myWhite

    /**
     * Selected and pressed text fall back to the enabled color unless a template overrides them,
     * so an override of createTextColorEnabled also changes these two.
     */
    @ColorInt
    open fun createTextColorSelected(): Int = createTextColorEnabled()

    @ColorInt
    open fun createTextColorPressed(): Int = createTextColorEnabled()

    @ColorInt
    open fun createTextColorDisabled(): Int = colorFactory.springButtonDisabled


    /**
     * Filled button in the button color.
     */
    abstract class PrimaryBase : SpringButtonTemplate() {

        override fun createBackgroundEnabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.buttonColor
            )
        }

        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.springButtonDisabled
            )
        }

        /**
         * Disabled text is myGray here, while springButtonDisabled is used for the disabled fill.
         */
        override fun createTextColorDisabled(): Int = colorFactory.myGray
    }

    /**
     * Both primary variants inherit PrimaryBase unchanged, so this class gives them the same look.
     */
    class PrimaryShadow : PrimaryBase()

    class PrimaryShadowless : PrimaryBase()

    /**
     * Solid button in the button color with a light stroke and white text.
     */
    class SecondarySolid : SpringButtonTemplate() {

        override fun createBackgroundEnabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.buttonColor,
                strokeColor = colorFactory.myLight
            )
        }

        /**
         * Disabled keeps the enabled design but passes both fill and stroke through disabledBlend.
         */
        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.disabledBlend(colorFactory.buttonColor),
                strokeColor = colorFactory.disabledBlend(colorFactory.myLight)
            )
        }

        @ColorInt
        override fun createRippleColor(): Int = colorFactory.pressBlend(colorFactory.myWhite)

        @ColorInt
        override fun createTextColorEnabled(): Int = colorFactory.myWhite

        /**
         * Pressed text is a lighter white rather than the enabled white, so a press shows in the
         * text as well as the ripple.
         */
        @ColorInt
        override fun createTextColorPressed(): Int = colorFactory.lighter(colorFactory.myWhite)

        @ColorInt
        override fun createTextColorDisabled(): Int = colorFactory.disabledBlend(colorFactory.myWhite)
    }

    /**
     * Solid light button with text in the parent background color.
     */
    class SecondarySolidLight : SpringButtonTemplate() {

        override fun createBackgroundEnabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.myLight,
                strokeColor = colorFactory.myLight
            )
        }

        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.disabledBlend(colorFactory.myLight),
                strokeColor = colorFactory.disabledBlend(colorFactory.myLight)
            )
        }

        /**
         * Text takes the parent background color, so it reads as cut out of the light fill; the
         * pressed and disabled text colors are derived from that same color.
         */
        @ColorInt
        override fun createTextColorEnabled(): Int = colorFactory.parentBackgroundColor

        @ColorInt
        override fun createTextColorPressed(): Int = colorFactory.pressBlend(colorFactory.parentBackgroundColor)

        @ColorInt
        override fun createTextColorDisabled(): Int = colorFactory.disabledBlend(colorFactory.parentBackgroundColor)
    }

    /**
     * Button on the parent background; with [stroke] it is outlined in the button color.
     */
    abstract class SecondaryBase(private val stroke: Boolean) : SpringButtonTemplate() {

        /**
         * With stroke the outline is in the button color. Without it the stroke matches the fill,
         * so no outline shows against the parent background.
         */
        override fun createBackgroundEnabled(): Drawable {
            return if (stroke) {
                drawableFactory.createButtonShape(
                    color = colorFactory.parentBackgroundColor,
                    strokeColor = colorFactory.buttonColor
                )
            } else {
                drawableFactory.createButtonShape(
                    color = colorFactory.parentBackgroundColor,
                    strokeColor = colorFactory.parentBackgroundColor
                )
            }
        }

        /**
         * The disabled look ignores stroke: both variants get a transparent fill with a myGray20
         * outline.
         */
        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = Color.TRANSPARENT,
                strokeColor = colorFactory.myGray20
            )
        }

        @ColorInt
        override fun createTextColorEnabled(): Int = colorFactory.buttonColor

        @ColorInt
        override fun createTextColorDisabled(): Int = colorFactory.myGray20
    }

    /**
     * SecondaryShadow passes false and gets no visible outline; SecondaryShadowless passes true
     * and gets the button-colored outline.
     */
    class SecondaryShadow : SecondaryBase(false)

    class SecondaryShadowless : SecondaryBase(true)

    /**
     * Button without a visible background and text in the button color.
     */
    class Flat : SpringButtonTemplate() {

        override fun createBackgroundEnabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.parentBackgroundColor,
                strokeColor = colorFactory.parentBackgroundColor
            )
        }

        /**
         * Identical to the enabled background, so only the text color shows that the button is
         * disabled.
         */
        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.parentBackgroundColor,
                strokeColor = colorFactory.parentBackgroundColor
            )
        }

        @ColorInt
        override fun createTextColorEnabled(): Int = colorFactory.buttonColor

        /**
         * Pressing leaves the text color unchanged, so the ripple is the only press feedback.
         */
        @ColorInt
        override fun createTextColorPressed(): Int = colorFactory.buttonColor

        @ColorInt
        override fun createTextColorDisabled(): Int = colorFactory.disabledBlend(colorFactory.buttonColor)
    }

    /**
     * Selectable button that is filled with the button color when selected.
     */
    class Selectable : SpringButtonTemplate() {

        /**
         * Feeds the selected entry of the background state list. The fill is in the button color,
         * and createTextColorSelected pairs it with text in the parent background color.
         */
        override fun createBackgroundSelected(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.buttonColor,
                strokeColor = colorFactory.buttonColor
            )
        }

        override fun createBackgroundEnabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = colorFactory.parentBackgroundColor,
                strokeColor = colorFactory.springButtonUnselected
            )
        }

        override fun createBackgroundDisabled(): Drawable {
            return drawableFactory.createButtonShape(
                color = Color.TRANSPARENT,
                strokeColor = colorFactory.springButtonDisabled
            )
        }

        /**
         * Unselected buttons use springButtonUnselected for both the outline and the text.
         */
        @ColorInt
        override fun createTextColorEnabled(): Int = colorFactory.springButtonUnselected

        @ColorInt
        override fun createTextColorDisabled(): Int = colorFactory.springButtonDisabled

        @ColorInt
        override fun createTextColorSelected(): Int = colorFactory.parentBackgroundColor
    }
}
