/*
 * Builds a CardHeader from a title, given as plain text or as a string resource with format
 * arguments, plus an optional colour. Only the title is required: build throws
 * IllegalArgumentException without it, while textColor stays null when unset.
 */
package com.meldalio.ui.components.cards.builder

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.internal.CardHeader

class CardHeaderBuilder {

    private var title: DynamicText? = null
    private var textColor: Int? = null

    fun title(title: CharSequence): CardHeaderBuilder = apply {
        this.title = title.toDynamicText()
    }

    fun title(@StringRes titleRes: Int, vararg args: Any?): CardHeaderBuilder = apply {
        title = DynamicText.from(titleRes, *args)
    }

    fun textColor(@ColorInt textColor: Int): CardHeaderBuilder = apply {
        this.textColor = textColor
    }

    // INTERNAL

    internal fun build(): CardHeader = CardHeader(
        title = requireNotNull(title) { "CardTitle requires a title." },
        textColor = textColor
    )
}
