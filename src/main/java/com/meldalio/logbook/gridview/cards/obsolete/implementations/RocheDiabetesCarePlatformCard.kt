/*
 * Shows a deprecated grid card with fixed resource texts and image, and sends the user to the
 * Roche Diabetes Care Platform connection overview when its primary button is clicked. The init
 * block first injects the ConnectionNavigator from CardsComponent and then sets priorities and
 * content, so the navigator is ready before any click reaches onPrimaryButtonClicked.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
class RocheDiabetesCarePlatformCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    /**
     * Set only by the inject call in init, so reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var connectionNavigator: ConnectionNavigator

    override val type = CARD_TYPE

    /**
     * Injection runs first so that every later use of injected fields finds them set.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                CardsComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsComponent).inject(this)

        // The minimum priority of 1400 is set below the base priority of 1500.
        setPriority(1500)
        setMinimumPriority(1400)
        setTitle(R.string.connected_service_roche_diabetes_care_card_title)
        setBody(R.string.connected_service_roche_diabetes_care_card_body)
        setPrimaryButtonText(R.string.connected_service_roche_diabetes_care_card_action)
        setImage(com.meldalio.logbook.feature.rochediabetescareplatform.R.drawable.ic_rdcp_card)
    }

    override fun onPrimaryButtonClicked() {
        // The base click handling runs before the navigation call.
        super.onPrimaryButtonClicked()

        connectionNavigator.goToRocheDiabetesCarePlatformFlowConnectionOverview()
    }

    companion object {
        const val CARD_TYPE = "roche_diabetes_care_connection"
    }
}
