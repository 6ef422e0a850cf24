/*
 * Supplies the Guide meter's auto-send instructions card. It subclasses
 * AccuChekAutoSendInstructionsCard and sets only its card type key and display name.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCard
import com.meldalio.logbook.common.strings.R as StringsR

@Deprecated(message = "Will be removed in MAD-5683.")
internal class AccuChekGuideAutoSendInstructionsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    override val type = CARD_TYPE

    /**
     * Resolved through the context each time it is read, not cached.
     */
    override val deviceName: String
        get() = context.getString(StringsR.string.hardwareMeterAccuChekDetailModelNameGuideMeter)

    companion object {
        // AccuChekGuideAutoSendInstructionsCardVisibility passes this constant to isDismissed, so
        // it is the key that card's dismissal is checked under.
        const val CARD_TYPE = "accuchek_guide_aviva_auto_send"
    }
}
