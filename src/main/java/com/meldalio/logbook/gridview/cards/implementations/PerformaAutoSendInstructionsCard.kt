/*
 * Auto-send instructions card for a further meter model. It differs from its siblings only in its
 * name resource and type key.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.R

class PerformaAutoSendInstructionsCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AccuChekAutoSendInstructionsCard(context, attrs, defStyle) {

    // This is a getter rather than a stored value because the base init reads it before this
    // class's properties exist.
    override val deviceName: String
        get() = context.getString(R.string.deviceOrderingAccuChekFormProductPerformaLowerCase)

    override val type: String
        get() = CARD_TYPE

    companion object {

        const val CARD_TYPE = "accuchek_performa_auto_send"
    }
}
