/*
 * Defines a grid card that opens the list of connected devices. Its constructor injects the view
 * through ViewComponent, then sets the card's priority, image, title and button text. On a
 * primary-button click it runs the base handler and then starts ConnectedDevicesDeepLink.List from
 * the view's context.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.objectgraph.ViewComponent

class GenericPairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
): MSCard(context, attrs, defStyleAttrs) {

    companion object {
        /**
         * getType returns this constant for every instance.
         */
        const val TYPE = "generic_pairing"
    }

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        setPriority(800)
        setImage(com.meldalio.logbook.common.glucometer.cards.R.drawable.card_pairing)
        setTitle(com.meldalio.logbook.common.strings.R.string.genericBluetoothPairingCardHeadline)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.cardAccuChekPairingPairNow)
    }

    override fun getType() = TYPE

    override fun onPrimaryButtonClicked() {
        // The base click handling runs first, and the deep link starts only after it returns.
        super.onPrimaryButtonClicked()
        context.start(ConnectedDevicesDeepLink.List)
    }
}
