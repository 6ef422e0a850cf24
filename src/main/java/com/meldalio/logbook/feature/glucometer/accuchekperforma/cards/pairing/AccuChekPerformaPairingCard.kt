/*
 * Pairing card for the Accu-Chek Performa meter. All pairing behaviour comes from
 * AccuChekPairingCard; this subclass only supplies the meter id from AccuChekPerformaDeviceModel
 * and its own card type.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel

@Deprecated("Will be removed in MAD-5683.")
internal class AccuChekPerformaPairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AccuChekPairingCard(context, attrs, defStyle) {

    override val meterId: String = AccuChekPerformaDeviceModel.id

    override val type: String = TYPE

    companion object {
        /**
         * Compile-time constant, so code can name this card type without an instance.
         */
        const val TYPE = "accuchek_performa_pairing"
    }
}
