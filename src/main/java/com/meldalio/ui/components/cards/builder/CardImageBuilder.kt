/*
 * Builds a CardImage that shows either a static drawable or a raw lottieRes animation, with an
 * optional content description and an optional tinted background. The two image setters exclude
 * each other. build takes whichever was set and marks the image as an animation when lottieRes was
 * the one given.
 */
package com.meldalio.ui.components.cards.builder

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.internal.CardImage

class CardImageBuilder {

    private var drawableRes: Int? = null
    private var lottieRes: Int? = null
    private var contentDescription: DynamicText? = null
    private var backgroundDrawableRes: Int? = null
    private var backgroundTintColorRes: Int? = null

    /**
     * Returns the drawableRes if set, otherwise the lottieRes.
     */
    private fun imageResource() = drawableRes ?: lottieRes

    fun drawableRes(@DrawableRes drawableRes: Int): CardImageBuilder = apply {
        // Throws IllegalStateException if lottieRes was already set; calling drawableRes again
        // only replaces the earlier drawable.
        if (lottieRes != null) {
            error("A card can either show a drawableRes or lottieRes, but not both.")
        }
        this.drawableRes = drawableRes
    }

    /**
     * Mirror of drawableRes: throws if a drawable was set first, otherwise replaces any earlier
     * lottieRes.
     */
    fun lottieRes(@RawRes lottieRes: Int): CardImageBuilder = apply {
        if (drawableRes != null) {
            error("A card can either show a drawableRes or lottieRes, but not both.")
        }
        this.lottieRes = lottieRes
    }

    fun contentDescription(contentDescription: String): CardImageBuilder = apply {
        this.contentDescription = contentDescription.toDynamicText()
    }

    fun contentDescription(@StringRes contentDescriptionRes: Int, vararg args: Any?): CardImageBuilder = apply {
        contentDescription = DynamicText.from(contentDescriptionRes, *args)
    }

    fun background(
        @DrawableRes backgroundDrawableRes: Int,
        @AttrRes backgroundTintColorRes: Int? = null,
    ): CardImageBuilder = apply {
        this.backgroundDrawableRes = backgroundDrawableRes
        // Both values are overwritten together, so calling background without a tint clears a tint
        // set by an earlier call.
        this.backgroundTintColorRes = backgroundTintColorRes
    }

    // INTERNAL

    internal fun build(): CardImage = CardImage(
        imageRes = requireNotNull(imageResource()) { "CardImage requires either drawableRes or lottieRes" },
        contentDescription = contentDescription,
        backgroundImageRes = backgroundDrawableRes,
        backgroundTintColorRes = backgroundTintColorRes,
        isAnimation = lottieRes != null,
    )
}
