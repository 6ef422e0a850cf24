/*
 * Auto-send instructions card for one meter model. Its device name comes from a string resource
 * and its type is a fixed key.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.R

class AccuChekGuideAutoSendInstructionsCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    // This is recomputed from context on every read, so it already works when the base class init
    // reads it.
    override val deviceName: String
        get() = context.getString(R.string.hardwareMeterAccuChekDetailModelNameGuideMeter)

    override val type: String
        get() = CARD_TYPE

    companion object {

        const val CARD_TYPE = "accuchek_guide_aviva_auto_send"
    }
}
