/*
 * Supplies a device-specific auto-send instructions card by subclassing
 * AccuChekAutoSendInstructionsCard and fixing only its card type key and the device name text.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCard
import com.meldalio.logbook.common.strings.R as StringsR

@Deprecated(message = "Will be removed in MAD-5683.")
internal class AvivaAutoSendInstructionsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    override val type = CARD_TYPE

    /**
     * The name is looked up through the context on every read rather than stored.
     */
    override val deviceName: String
        get() = context.getString(StringsR.string.deviceOrderingAccuChekFormProductAvivaLowerCase)

    companion object {
        // The visibility class passes this same constant to isDismissed, so the card and its
        // dismissal lookup share one key.
        const val CARD_TYPE = "accuchek_aviva_auto_send"
    }
}
