/*
 * Generic Bluetooth pairing card whose primary button opens the connected-devices list through a
 * deep link. The deep link is started from the view's own context. Init runs CardsComponent
 * injection and then sets priority, image, title and button text.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.glucometer.cards.R
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.objectgraph.CardsComponent

@Deprecated(message = "Will be removed in MAD-5683.")
class GenericPairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        setPriority(800)
        setImage(R.drawable.card_pairing)
        setTitle(com.meldalio.logbook.common.strings.R.string.genericBluetoothPairingCardHeadline)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.cardAccuChekPairingPairNow)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Starts ConnectedDevicesDeepLink.List from the view's context. Unlike the order and
        // new-entry cards, it does not depend on a current activity being available.
        context.start(ConnectedDevicesDeepLink.List)
    }

    override val type: String
        get() = TYPE

    companion object {
        const val TYPE: String = "generic_pairing"
    }
}
