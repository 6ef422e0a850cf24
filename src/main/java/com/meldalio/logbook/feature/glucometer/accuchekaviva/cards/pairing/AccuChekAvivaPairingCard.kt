/*
 * Binds AccuChekPairingCard to one meter by supplying only a fixed card type key and a meter id,
 * leaving all other behaviour to the base class.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel

@Deprecated(message = "Will be removed in MAD-5683.")
internal class AccuChekAvivaPairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AccuChekPairingCard(context, attrs, defStyle) {

    override val type = TYPE
    /**
     * Read from AccuChekAvivaDeviceModel.id rather than written out, so it follows that model's
     * identifier.
     */
    override val meterId = AccuChekAvivaDeviceModel.id

    companion object {
        const val TYPE = "accuchek_aviva_pairing"
    }
}
