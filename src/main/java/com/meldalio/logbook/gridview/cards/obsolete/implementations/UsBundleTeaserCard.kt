/*
 * A teaser card for a bundle offer: creating it injects its dependencies from the view component,
 * then sets priority, images, button text, title and body. When the primary button is pressed it
 * checks connectivity at that moment. If disconnected, it shows an offline alert in the current
 * activity; otherwise it opens the shop for the UsBundle product.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R.string as CommonStrings

@Deprecated("Will be removed in MAD-5683.")
class UsBundleTeaserCard: MSCard {
    companion object {
        const val TYPE = "meldalio_bundle_us_teaser_card"
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    @Inject
    internal lateinit var shopNavigator: ShopNavigator

    /**
     * Injection runs first in init so the three lateinit fields are set before any click reaches
     * them; reading one uninitialized throws UninitializedPropertyAccessException. Both casts are
     * unchecked at compile time and throw ClassCastException if the store or component type
     * differs.
     */
    init {
        ((Injectors as InjectorStore)
            .get(
                InjectorArgs(
                    this,
                    ViewComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ViewComponent)
            .inject(this)

        priority = 1300
        setImage(R.drawable.card_us_bundle_teaser, MSCard.ImageSize.LARGE)
        setPrimaryButtonText(CommonStrings.bundle_us_campaign2017_card_button_title)
        setImage(R.drawable.card_bundle_strips, MSCard.ImageSize.LARGE)
        setTitle(CommonStrings.bundle_us_campaign2017_card_title_variantA)
        setBody(CommonStrings.bundle_us_campaign2017_card_body_variantA)
    }

    private val type: String = TYPE

    override fun getType(): String {
        return type
    }

    override fun onPrimaryButtonClicked() {
        // The base click handling runs first on every press, whether or not the device is
        // connected.
        super.onPrimaryButtonClicked()
        if (!connectivityStateProvider.connectivityState.isConnected) {
            // If there is no current activity, or it is not a FragmentActivity, the click ends
            // here without a dialog or navigation.
            val activity =
                currentActivityProvider.currentActivity as? FragmentActivity ?: return
            buildAlertDialog {
                title(CommonStrings.generic_offline_error_title)
                message(CommonStrings.generic_offline_error_text)
                primaryButton(CommonStrings.OK)
            }.showIn(activity)
        } else {
            // Online path: the shop type records Card as the medium and TestAStrips as the
            // campaign, and is passed together with the numeric argument as given.
            shopNavigator.goToShop(
                ShopType.UsBundle(
                    ShopType.UsBundle.Medium.Card,
                    ShopType.UsBundle.Campaign.TestAStrips
                ),
                45742
            )
        }
    }
}
