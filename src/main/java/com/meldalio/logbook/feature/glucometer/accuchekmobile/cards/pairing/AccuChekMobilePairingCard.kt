/*
 * Ties the shared Accu-Chek pairing card to the Mobile meter by supplying its meter id and type
 * key. Unlike the plainer variants, it also sets its own image, title and body when constructed.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.R

@Deprecated("Will be removed in MAD-5683.")
class AccuChekMobilePairingCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AccuChekPairingCard(context, attrs, defStyle) {

    companion object {
        const val TYPE = "accuchek_mobile_pairing"
    }

    override val meterId: String = AccuChekMobileDeviceModel.id

    override val type: String = TYPE

    /**
     * Runs after the parent constructor, so these settings apply after the parent's own setup. The
     * property initializers above run before this block because they are declared earlier in the
     * class.
     */
    init {
        setImage(R.drawable.card_pairing_accu_chek_mobile)
        setTitle(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_title)
        setBody(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_body)
    }
}
