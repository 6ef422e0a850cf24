package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

class AccuChekPerformaPairingCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AccuChekPairingCard(context, attrs, defStyle) {

	override val meterId: String = "AccuChekPerforma"
    override val type: String = TYPE

    companion object {
        const val TYPE = "accuchek_performa_pairing"
    }
}
