/*
 * Promotional card for a US bundle purchase, shown with a large image at priority 1300. Its three
 * collaborators are injected at construction. The primary button first checks for a current
 * activity and then checks connectivity. Offline users get an offline dialog when the activity can
 * host one, and online users are sent to the bundle purchase screen tagged with a card source.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.FragmentActivity

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.ActivityLifeCycleHelper
import com.meldalio.logbook.R
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator
import com.meldalio.logbook.gridview.cards.MSCard
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.ui.showOfflineDialog
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class UsBundlePromoAprilFoolsCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    override val type: String = TYPE

    @Inject
    internal lateinit var activityLifeCycleHelper: ActivityLifeCycleHelper
    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider
    @Inject
    internal lateinit var usBundlePurchaseNavigator: UsBundlePurchaseNavigator

    init {

        // This must run before any click, because onPrimaryButtonClicked reads all three lateinit
        // fields and would throw if any were unset.
        Injector.viewComponent.inject(this)

        priority = 1300
        setImage(R.drawable.card_us_bundle_promo_aprilfools, MSCard.ImageSize.LARGE)
        setTitle(R.string.bundle_promo_card_no_joke_title)
        setBody(R.string.bundle_promo_card_no_joke_text)
        primaryButtonText = R.string.bundle_promo_card_no_joke_cta
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // When no activity is current, nothing is shown or opened.
        activityLifeCycleHelper.currentActivity?.let {
            if (!connectivityStateProvider.connectivityState.isConnected) {
                // The offline dialog is shown only through a FragmentActivity. Any other activity
                // type is logged as a non-fatal crash, and the user sees nothing.
                if (it !is FragmentActivity) {
                    Log.logNonFatalCrash("Alert dialog can only be displayed in a FragmentActivity, but was $it.")
                } else {
                    it.showOfflineDialog()
                }
            } else {
                // The source argument marks this navigation as coming from the value card.
                usBundlePurchaseNavigator.goToUsBundlePurchaseScreen(45738, source = "VALUE_CARD")
            }
        }
    }

    companion object {
        const val TYPE = "meldalio_bundle_us_promo_card_aprilfools2019"
    }
}
