/*
 * Sets up the Accu-Chek pairing card for the Aviva meter. It gives the meter id and card type, and
 * it picks the headline from the appearance experiment value inherited from the parent card.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context

import com.meldalio.android.util.tracking.experiments.AccuChekPairingCardAppearanceExperiment
import com.meldalio.logbook.R

class AvivaPairingCard(context: Context) : AccuChekPairingCard(context) {

    override val meterId: String
        get() = "AccuChekAviva"

    override fun getType() = TYPE

    companion object {
        val TYPE = "accuchek_aviva_pairing"
    }

    init {
        // The match is case-sensitive. Any value other than exactly NEW falls to the older
        // headline that names the product.
        if (cardAppearance.equals(AccuChekPairingCardAppearanceExperiment.NEW, ignoreCase = false)) {
            contentText.text = context.getString(R.string.devicePairingAccuchekCardHeadline)
        } else {
            val format = context.getString(R.string.deviceOrderingAccuchekCardHeadlineDeviceIndependent)
            val translation = context.getString(R.string.deviceOrderingAccuChekFormProductAviva)
            // Fills the product name into the device-independent headline format, using the
            // default locale.
            val headline = String.format(format, translation)
            contentText.text = headline
        }
    }
}
