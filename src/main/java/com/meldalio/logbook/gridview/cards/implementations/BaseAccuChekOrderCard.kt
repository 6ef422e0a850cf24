/*
 * Shared base for the Accu-Chek order cards. Its init injects the current-activity provider and
 * sets the order image before any subclass init runs. Subclasses provide meterId. A primary click
 * starts AccuChekOrderActivity for that meter, tagged as opened from a card.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

abstract class BaseAccuChekOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var currentActivityProvider: CurrentActivityProvider

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        setImage(R.drawable.card_order)
    }

    /**
     * Subclasses provide this. The value is read only when the button is clicked, not at
     * construction.
     */
    abstract val meterId: String

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // When no activity is current, the click stops after the base handling and nothing is
        // started.
        val ctx = currentActivityProvider.currentActivity ?: return
        AccuChekOrderActivity.start(ctx, meterId, AccuChekOrderTrack.OpenedFromSource.Card)
    }
}
