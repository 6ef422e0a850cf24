/*
 * Lets callers obtain a CardsContainerView built for a supplied Context.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.card

import android.content.Context

interface CardsContainerProvider {
    fun getCardsContainerView(context: Context): CardsContainerView
}
