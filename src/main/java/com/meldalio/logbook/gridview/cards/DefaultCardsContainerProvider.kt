/*
 * Supplies the home screen's card container view: a CardsContainer created with no attribute set,
 * style 0, the home_screen color resource and dismissOnItemTouch enabled.
 */
package com.meldalio.logbook.gridview.cards

import android.content.Context
import com.meldalio.logbook.R
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerProvider
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerView

class DefaultCardsContainerProvider : CardsContainerProvider {

    override fun getCardsContainerView(context: Context): CardsContainerView =
            CardsContainer(context, null, 0, R.color.home_screen, dismissOnItemTouch = true)
}
