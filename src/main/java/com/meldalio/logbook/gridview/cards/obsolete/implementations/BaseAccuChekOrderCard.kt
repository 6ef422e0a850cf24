/*
 * Base for cards that open the Accu-Chek order screen. Each subclass supplies meterId, and a
 * primary-button tap starts AccuChekOrderActivity for that meter, tagged as opened from a card.
 * Injection runs in init before the shared order image is set.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject

@Deprecated(message = "Will be removed in MAD-5683.")
abstract class BaseAccuChekOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    /**
     * Read only in the click handler and never in init, so the subclass value is already set by
     * the time it is used.
     */
    abstract val meterId: String

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)
        setImage(R.drawable.card_order)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // With no current activity the order screen is not started, and the tap does nothing past
        // the base handling.
        currentActivityProvider.getCurrentActivity()
            ?.let { activity ->
                AccuChekOrderActivity.start(activity, meterId, AccuChekOrderTrack.OpenedFromSource.Card)
            }
    }
}
