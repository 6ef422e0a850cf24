/*
 * Shows a card image on a Lottie view, either as an animation or as a static drawable. It then
 * sets the content description, background and background tint.
 */
package com.meldalio.ui.components.cards.viewholder

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.CardImage
import androidx.core.content.ContextCompat

@InternalCardsApi
fun LottieAnimationView.setImage(
    context: Context,
    image: CardImage,
    resourceProvider: ResourceProvider
) {
    this.visibility = View.VISIBLE
    if (image.isAnimation) {
        // The old still drawable is cleared before the animation resource is loaded.
        this.setImageDrawable(null)
        this.setAnimation(image.imageRes)
    } else {
        // On the static path, animator listeners and the view animation are removed before the
        // drawable is set.
        removeAllAnimatorListeners()
        clearAnimation()
        this.setImageDrawable(context.getDrawable(image.imageRes))
    }
    this.contentDescription = image.contentDescription?.getText(resourceProvider)
    // When a background or tint resource is null, the value is set to null, so nothing from a
    // previous image carries over.
    this.background = image.backgroundImageRes?.let { context.getDrawable(it) }
    this.backgroundTintList = image.backgroundTintColorRes?.let {
        ContextCompat.getColorStateList(context, it)
    }
}
