/*
 * Pairing card for the Guide meter. It reuses all of the base card's setup and only supplies the
 * meter id and card type string.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

class AccuChekGuidePairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AccuChekPairingCard(context, attrs, defStyle) {

    override val meterId: String = "AccuChekGuide"
    override val type: String = TYPE

    companion object {
        const val TYPE = "accuchek_guide_pairing"
    }
}
