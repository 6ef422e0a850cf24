/*
 * Extension helpers set a SpringButton's label, optional left icon and enabled state, then restyle
 * it according to isEnabled.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate

/**
 * Passing no drawable clears any earlier icon, but an id that resolves to a null drawable leaves
 * the old icon in place.
 */
internal fun SpringButton.setContent(text: String, @DrawableRes leftDrawableRes: Int? = null) {
    setText(text)
    if (leftDrawableRes != null) {
        val drawable = context.getDrawable(leftDrawableRes)
        if (drawable != null) {
            // The icon always gets the same gray tint, whatever the button's state.
            val actualColor = context.getColor(R.color.mygray)
            drawable.tint(actualColor)
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }
}

internal fun SpringButton.setState(
    enabled: Boolean,
    template: SpringButtonTemplate = SpringButtonTemplate.PrimaryShadow(),
) {
    setEnabled(enabled)
    // This must run after setEnabled, because setStyle reads isEnabled to pick the template.
    setStyle(template)
}

internal fun SpringButton.setStyle(
    enabledStyle: SpringButtonTemplate = SpringButtonTemplate.PrimaryShadow(),
) {
    if (isEnabled) {
        enabledStyle.applyTo(
            this,
            R.color.mybrandshade,
            R.color.mylight,
        )
    } else {
        // A disabled button always gets PrimaryShadow, ignoring the template passed in.
        SpringButtonTemplate.PrimaryShadow().applyTo(
            this,
            R.color.mybrandshade,
            R.color.mylight,
        )
    }
}
