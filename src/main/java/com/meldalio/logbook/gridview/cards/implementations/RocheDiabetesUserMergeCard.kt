/*
 * Builds a logbook grid card that gets its dependencies by field injection, then sets a fixed
 * title, body, image and button label. Pressing the primary button runs the base handling and then
 * opens a URL from the use case in the in-app browser.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.R
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.rochediabetesaccount.web.ProvideLearnMoreAboutRocheDiabetesUrlUseCase
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject

class RocheDiabetesUserMergeCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): MSCard(context, attrs, defStyle) {

    /**
     * Both lateinit fields are filled only by the inject call in init; reading them earlier
     * throws.
     */
    @Inject
    internal lateinit var browserNavigator: BrowserNavigator

    @Inject
    internal lateinit var provideLearnMoreAboutRocheDiabetesUrl: ProvideLearnMoreAboutRocheDiabetesUrlUseCase

    companion object {
        const val CARD_TYPE = "roche_diabetes_account_merge"
    }

    /**
     * Exposes the companion constant as the card's type string.
     */
    override val type = CARD_TYPE

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        priority = 1500
        minimumPriority = 1500
        setTitle(R.string.welcomeBack)
        setBody(R.string.partOfRDUseRDSignIn)
        setPrimaryButtonText(R.string.learnMore)
        setImage(R.drawable.ic_rdcp_card)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The use case is called on each click, so the URL is fetched fresh every time rather than
        // cached.
        browserNavigator.goToInAppBrowser(provideLearnMoreAboutRocheDiabetesUrl())
    }
}
