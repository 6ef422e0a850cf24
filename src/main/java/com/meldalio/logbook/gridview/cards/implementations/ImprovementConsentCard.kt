/*
 * Defines a card that asks for improvement consent through an injected
 * ImprovementConsentNavigator. Injection happens in init, before any click handler can read the
 * lateinit navigator, which would otherwise throw on access. On a primary click the card shows its
 * loading indicator and passes the navigator two callbacks. Each callback hides the indicator
 * again, and only the first also dismisses the card.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentNavigator
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject

class ImprovementConsentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
): MSCard(context, attrs, defStyleAttrs) {

    @Inject
    lateinit var improvementConsentNavigator: ImprovementConsentNavigator

    companion object {
        const val TYPE = "user_improvement_consent"
    }

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        setPriority(300)
        setTitle(com.meldalio.logbook.common.strings.R.string.get_improvement_consent_text)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.get_improvement_consent_cta)
        setImage(com.meldalio.logbook.feature.improvementconsent.R.drawable.ic_improvement_consent)
    }

    override fun getType(): String {
        return TYPE
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // The indicator is switched on before the navigator call, so it stays visible until one of
        // the two callbacks runs.
        enableLoadingIndicator(true)
        improvementConsentNavigator.showImprovementConsent(
            {
                enableLoadingIndicator(false)
                performDismiss()
            },
            {
                enableLoadingIndicator(false)
            }
        )
    }
}
