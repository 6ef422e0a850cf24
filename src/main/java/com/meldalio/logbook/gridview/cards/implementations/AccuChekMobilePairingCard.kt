/*
 * Pairing card for the Mobile meter. Along with its meter id and type string, it replaces the base
 * card's image and title and adds a body text.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.logbook.R

class AccuChekMobilePairingCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AccuChekPairingCard(context, attrs, defStyle) {

    override val meterId: String = "AccuChekMobile"
    override val type: String = TYPE

    /**
     * This runs after the base class init block, so these calls override the generic image and
     * headline set there.
     */
    init {
        setImage(R.drawable.card_pairing_accu_chek_mobile)
        setTitle(R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_title)
        setBody(R.string.connections_bluetooth_meter_pairing_card_roche_accu_chek_mobile_body)
    }

    companion object {
        const val TYPE = "accuchek_mobile_pairing"
    }
}
