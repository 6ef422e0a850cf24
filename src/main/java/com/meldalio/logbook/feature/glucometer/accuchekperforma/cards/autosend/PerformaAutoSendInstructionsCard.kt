/*
 * Adapts the shared Accu-Chek auto-send instructions card for the Performa meter. It gives the
 * card a fixed type key and a device name taken from string resources.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCard
import com.meldalio.logbook.common.strings.R

@Deprecated("Will be removed in MAD-5683.")
class PerformaAutoSendInstructionsCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    companion object {
        /**
         * Also serves as the dismissal key checked by the card's visibility rule.
         */
        const val CARD_TYPE = "accuchek_performa_auto_send"
    }

    override val type: String
        get() = CARD_TYPE

    /**
     * Declared as a getter, so the string is looked up from the current context on each read.
     */
    override val deviceName: String
        get() = context.getString(R.string.deviceOrderingAccuChekFormProductPerformaLowerCase)
}
