/*
 * Splits users with equal weight between a ten-day control and a seven-day variant for presenting
 * the Accu-Chek pairing card. Callers read the chosen Int through selectedVariant.value, or
 * through ExperimentsContainer with NamesToTypes.ACCU_CHEK_PAIRING_CARD_AFTER_REDUCED_DELAY.
 */
package com.meldalio.android.track.experiments

import android.content.SharedPreferences
import com.meldalio.android.track.experiments.Experiment.ExperimentNames.ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD
import com.meldalio.android.track.experiments.Experiment.VariantNames.CONTROL
import com.meldalio.android.track.experiments.Experiment.VariantNames.VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY

class AccuChekPairingCardPresentationThresholdExperiment(
    private val sharedPreferences: SharedPreferences
) : Experiment<Int>(
    ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD,
    sharedPreferences
) {

    init {
        addVariant(Variant(CONTROL, TEN_DAYS, 1f))
        addVariant(Variant(VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY, SEVEN_DAYS, 1f))
        // Runs last so that a previously saved variant name resolves against both registered
        // variants.
        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }

    companion object {
        /**
         * These are day counts, stored as each variant's value.
         */
        const val TEN_DAYS = 10
        const val SEVEN_DAYS = 7
    }
}
