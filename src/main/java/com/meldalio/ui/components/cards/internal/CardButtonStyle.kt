/*
 * Wraps a button's text color resource id as a value class around one Int.
 */
package com.meldalio.ui.components.cards.internal

import androidx.annotation.ColorRes
import com.meldalio.ui.components.cards.InternalCardsApi
import kotlin.jvm.JvmInline

@InternalCardsApi
@JvmInline
value class CardButtonStyle(
    @ColorRes val textColor: Int,
)
