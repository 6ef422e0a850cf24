/*
 * Ties the shared Accu-Chek pairing card to the Guide meter by supplying its meter id and a fixed
 * type key. Everything else about the card is inherited from the parent.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

@Deprecated("Will be removed in MAD-5683.")
class AccuChekGuidePairingCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AccuChekPairingCard(context, attrs, defStyle) {

    companion object {
        /**
         * Fixed key returned by the type property.
         */
        const val TYPE = "accuchek_guide_pairing"
    }

    override val meterId: String = AccuChekGuideDeviceModel.id

    override val type: String = TYPE
}
