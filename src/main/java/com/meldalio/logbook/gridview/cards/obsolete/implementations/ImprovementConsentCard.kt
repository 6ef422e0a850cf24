/*
 * Card that asks the user for improvement consent. Tapping the primary button shows a loading
 * indicator and hands two callbacks to ImprovementConsentNavigator. The first callback clears the
 * indicator and dismisses the card. The second only clears the indicator, so the card stays in
 * place.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentNavigator
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject

@Deprecated(message = "Will be removed in MAD-5683.")
class ImprovementConsentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        setPriority(300)
        setTitle(R.string.get_improvement_consent_text)
        setPrimaryButtonText(R.string.get_improvement_consent_cta)
        setImage(com.meldalio.logbook.feature.improvementconsent.R.drawable.ic_improvement_consent)
    }

    /**
     * Declared after init, but as lateinit with no initializer, so the inject call in init still
     * fills it. It is first read on a click.
     */
    @Inject
    lateinit var improvementConsentNavigator: ImprovementConsentNavigator

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Turned on before navigating, so that whichever callback runs has an indicator to turn
        // off.
        enableLoadingIndicator(true)
        improvementConsentNavigator.showImprovementConsent(
            {
                enableLoadingIndicator(false)
                performDismiss()
            },
            {
                enableLoadingIndicator(false)
            },
        )
    }

    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "user_improvement_consent"
    }
}
