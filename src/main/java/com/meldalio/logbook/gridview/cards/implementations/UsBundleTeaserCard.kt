/*
 * Shows a promotional card for a US bundle that opens the shop when the primary button is tapped.
 * The init block injects the connectivity provider, the current-activity provider and the shop
 * navigator, then sets the image, button text, title and body from resources. On a tap, the
 * connectivity state decides the path. When offline, an alert dialog is shown in the current
 * activity. When online, the navigator goes to the shop with a fixed bundle description.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject

class UsBundleTeaserCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    companion object {

        const val TYPE = "meldalio_bundle_us_teaser_card"
    }

    // Injected
    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    // Injected
    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    // Injected
    @Inject
    internal lateinit var shopNavigator: ShopNavigator

    /**
     * Injection comes first, because onPrimaryButtonClicked reads all three lateinit fields, and
     * an uninjected field would throw when read.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        priority = 1300

        setImage(R.drawable.card_us_bundle_teaser, ImageSize.LARGE)

        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.bundle_us_campaign2017_card_button_title)

        //region variant experiment
        //Variant A
        setImage(R.drawable.card_bundle_strips, ImageSize.LARGE)

        setTitle(com.meldalio.logbook.common.strings.R.string.bundle_us_campaign2017_card_title_variantA)
        setBody(com.meldalio.logbook.common.strings.R.string.bundle_us_campaign2017_card_body_variantA)
        //endregion variant experiment
    }

    override fun getType(): String {
        return TYPE
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // Connectivity is read at tap time rather than at construction, so the branch follows the
        // state at the moment of the click.
        if (!connectivityStateProvider.connectivityState.isConnected) {
            // If there is no current activity, or it is not a FragmentActivity, the handler
            // returns without showing a dialog or navigating, so the tap has no visible effect.
            val activity = currentActivityProvider.currentActivity as? FragmentActivity ?: return
            // The dialog has only a title, a message and one OK button, so no retry or navigation
            // is attempted from it.
            buildAlertDialog {
                title(com.meldalio.logbook.common.strings.R.string.generic_offline_error_title)
                message(com.meldalio.logbook.common.strings.R.string.generic_offline_error_text)
                primaryButton(com.meldalio.logbook.common.strings.R.string.OK)
            }.showIn(activity)
        } else {
            val usBundle = ShopType.UsBundle(
                ShopType.UsBundle.Medium.Card,
                ShopType.UsBundle.Campaign.TestAStrips
            )
            // The bundle's medium and campaign values and the number passed here are all fixed, so
            // every online tap opens the shop with the same arguments.
            shopNavigator.goToShop(usBundle, 45742)
        }
    }
}
