/*
 * Card for migrated Accu-Chek users. init injects a browser navigator and a URL use case from
 * CardsComponent, then sets a fixed 1500 priority, the title, body and button text. The primary
 * button opens the learn-more URL in the in-app browser.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.objectgraph.CardsComponent

import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
class AccuChekUserMigratedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var browserNavigator: BrowserNavigator

    @Inject
    internal lateinit var provideLearnMoreAboutAccuChekAccountUrl: ProvideLearnMoreAboutAccuChekAccountUrlUseCase

    companion object {
        @JvmField
        val CARD_TYPE = "accu_chek_user_migrated"
    }

    override val type: String = CARD_TYPE

    /**
     * Injection comes first because onPrimaryButtonClicked reads both lateinit fields; without it
     * a click throws UninitializedPropertyAccessException.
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

        // Both values are 1500, above the 1000 used by the order cards.
        priority = 1500
        minimumPriority = 1500

        setTitle(R.string.welcomeBack)
        setBody(R.string.accuChekAccountWelcomeBackCardDescription)
        setPrimaryButtonText(R.string.learnMore)
    }

    override fun onPrimaryButtonClicked() {
        // MSCard's own click handling runs before navigation, and the URL comes from invoking the
        // use case at click time.
        super.onPrimaryButtonClicked()

        browserNavigator.goToInAppBrowser(provideLearnMoreAboutAccuChekAccountUrl())
    }
}
