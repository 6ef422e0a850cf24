/*
 * Sets up the Accu-Chek pairing card for the Performa meter. It mirrors the Aviva card: it
 * supplies its own meter id and type, and it chooses the headline from the inherited appearance
 * experiment value.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context

import com.meldalio.android.util.tracking.experiments.AccuChekPairingCardAppearanceExperiment
import com.meldalio.logbook.R

class PerformaPairingCard(context: Context) : AccuChekPairingCard(context) {

    override val meterId: String
        get() = "AccuChekPerforma"

    override fun getType() = PerformaPairingCard.TYPE

    companion object {
        val TYPE = "accuchek_performa_pairing"
    }

    init {
        // The comparison is case-sensitive. Only an exact NEW selects the generic pairing
        // headline, and anything else builds the product-specific one.
        if (cardAppearance.equals(AccuChekPairingCardAppearanceExperiment.NEW, ignoreCase = false)) {
            contentText.text = context.getString(R.string.devicePairingAccuchekCardHeadline)
        } else {
            val format = context.getString(R.string.deviceOrderingAccuchekCardHeadlineDeviceIndependent)
            val translation = context.getString(R.string.deviceOrderingAccuChekFormProductPerforma)
            // Inserts the Performa product name into the shared headline format.
            val headline = String.format(format, translation)
            contentText.text = headline
        }
    }
}
