/*
 * Auto-send instructions card for another meter model. Only the name resource and the type key
 * differ from its sibling cards.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.R

class AvivaAutoSendInstructionsCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    override val deviceName: String
        get() = context.getString(R.string.deviceOrderingAccuChekFormProductAvivaLowerCase)

    override val type: String
        get() = CARD_TYPE

    companion object {

        /**
         * This type key tells this card apart from the other auto-send cards.
         */
        const val CARD_TYPE = "accuchek_aviva_auto_send"
    }
}
