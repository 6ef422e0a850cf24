/*
 * A connected-service card for the logbook grid that sends the user to a connection overview.
 * Construction first injects its ConnectionNavigator through the default ViewComponent, then sets
 * the card's ranking, image and texts on MSCard. A primary-button tap runs the base handling and
 * then calls the navigator, so injection has to finish before any tap.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

class RocheDiabetesCarePlatformCard(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MSCard(context, attrs, defStyle) {

    override val type get() = CARD_TYPE

    @Inject
    internal lateinit var connectionNavigator: ConnectionNavigator

    /**
     * Injection comes first in init because connectionNavigator is lateinit, and reading it before
     * injection would throw.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        setPriority(1500)
        setMinimumPriority(1400)
        setImage(com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.ic_rdcp_card)
        setTitle(com.meldalio.logbook.common.strings.R.string.connected_service_roche_diabetes_care_card_title)
        setBody(com.meldalio.logbook.common.strings.R.string.connected_service_roche_diabetes_care_card_body)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.connected_service_roche_diabetes_care_card_action)
    }

    /**
     * The base handler runs before navigation, so whatever MSCard does on a tap still happens on
     * this card.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        connectionNavigator.goToRocheDiabetesCarePlatformFlowConnectionOverview()
    }

    companion object {
        /**
         * Returned by the type override, so this string is how this card is identified.
         */
        internal const val CARD_TYPE = "roche_diabetes_care_connection"
    }
}
