/*
 * Dashboard card that welcomes back a user whose Accu-Chek account was migrated. At construction
 * it injects a browser navigator and a URL use case, then sets a fixed priority, title, body and
 * "learn more" button. Clicking the button opens the URL from the use case in the in-app browser.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

class AccuChekUserMigratedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var browserNavigator: BrowserNavigator
    @Inject internal lateinit var provideLearnMoreAboutAccuChekAccountUrl: ProvideLearnMoreAboutAccuChekAccountUrlUseCase

    override val type = CARD_TYPE

    /**
     * Injection has to complete before any click, because the click handler uses both lateinit
     * fields.
     */
    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        // priority and minimumPriority are both set to 1500.
        priority = 1500
        minimumPriority = 1500
        setTitle(R.string.welcomeBack)
        setBody(R.string.accuChekAccountWelcomeBackCardDescription)
        setPrimaryButtonText(R.string.learnMore)
    }

    /**
     * The base handling runs first. The use case is then invoked as a function to get the URL that
     * the in-app browser opens.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        browserNavigator.goToInAppBrowser(provideLearnMoreAboutAccuChekAccountUrl())
    }

    companion object {
        const val CARD_TYPE = "accu_chek_user_migrated"
    }
}
