/*
 * Builds a button whose look is chosen from XML attributes. On construction it applies the shared
 * button text style, reads two color resource ids and a numeric style code, and maps the code to a
 * SpringButtonTemplate. That template then receives the view and both color ids. Construction
 * throws IllegalArgumentException when the style attribute is absent or holds an unmapped code.
 */
package com.meldalio.resources.styles.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.meldalio.resources.styles.R
import com.meldalio.resources.styles.text.SpringTextStyle

class SpringButton : AppCompatButton {

    /**
     * The shorter constructors chain into the three-argument one, so every inflation or code path
     * runs the same setup once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        SpringTextStyle.Button.applyTo(this)

        // Passing defStyleAttr lets the theme's default style supply values that the layout omits;
        // no default style resource is used.
        val styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.SpringButton, defStyleAttr, 0)
        val buttonColor = styleAttrs.getResourceId(R.styleable.SpringButton_springButtonColor, com.meldalio.resources.colors.R.color.mybrandshade)
        val parentBackgroundColor = styleAttrs.getResourceId(R.styleable.SpringButton_parentBackgroundColor, com.meldalio.resources.colors.R.color.mylight)
        // The -1 default means an unset style attribute reaches the else branch and throws.
        val buttonStyle = styleAttrs.getInt(R.styleable.SpringButton_springButtonStyle, -1)
        // The values read are plain ints, so they remain usable after the typed array is recycled.
        styleAttrs.recycle()

        val template = when (buttonStyle) {
            10 -> SpringButtonTemplate.PrimaryShadow()
            11 -> SpringButtonTemplate.PrimaryShadowless()

            20 -> SpringButtonTemplate.SecondaryShadow()
            21 -> SpringButtonTemplate.SecondaryShadowless()
            22 -> SpringButtonTemplate.SecondarySolid()
            23 -> SpringButtonTemplate.SecondarySolidLight()

            24 -> SpringButtonTemplate.Flat()

            25 -> SpringButtonTemplate.Selectable()

            else -> throw IllegalArgumentException("The provided springButtonStyle is unknown (view id: $id, style id: $buttonStyle)")
        }

        // Resource ids are passed on, not resolved colors.
        template.applyTo(this, buttonColor, parentBackgroundColor)
    }

}
