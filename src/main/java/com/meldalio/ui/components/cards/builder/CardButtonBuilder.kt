/*
 * Collects the label, click handler and style of a card button and turns them into a CardButton
 * once all three are set. Setters return the builder for chaining, and a later call replaces an
 * earlier one. build is internal and throws IllegalArgumentException naming the first missing
 * value.
 */
package com.meldalio.ui.components.cards.builder

import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.internal.CardButton
import com.meldalio.ui.components.cards.internal.CardButtonStyle

class CardButtonBuilder {

    private var text: DynamicText? = null
    private var onClick: ((UserActionContext) -> Unit)? = null
    private var style: CardButtonStyle? = null

    fun text(text: CharSequence): CardButtonBuilder = apply {
        this.text = text.toDynamicText()
    }

    fun text(@StringRes textRes: Int, vararg args: Any?): CardButtonBuilder = apply {
        text = DynamicText.from(textRes, *args)
    }

    fun onClick(onClick: ((UserActionContext) -> Unit)): CardButtonBuilder = apply {
        this.onClick = onClick
    }

    fun buttonStyle(builder: CardButtonStyleBuilder.() -> Unit): CardButtonBuilder = apply {
        // The nested style builder runs and builds right here, so a missing textColor fails at
        // this call rather than at build.
        style = CardButtonStyleBuilder().apply(builder).build()
    }

    // INTERNAL

    internal fun build(): CardButton {
        return CardButton(
            text = requireNotNull(text) { "CardButton requires text" },
            onClick = requireNotNull(onClick) { "CardButton requires onClick" },
            style = requireNotNull(style) { "CardButton requires style" }
        )
    }
}
