/*
 * Defines a two-arm experiment whose value is a delay in days: the control arm carries 10 and the
 * reduced-delay arm carries 7. Both get equal weight, and the arm is settled in the constructor.
 */
package com.meldalio.android.util.tracking.experiments

import android.content.SharedPreferences
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.CONTROL
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY

class AccuChekPairingCardPresentationThresholdExperiment(private val sharedPreferences: SharedPreferences): Experiment<Int>(Experiment.ExperimentNames.ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD, sharedPreferences) {

    init {
        val defaultWeight = 1.0f // 1.0f allows for equal distribution for all variants, lower weight leads to lesser probability chosen

        addVariant(Variant(CONTROL, TEN_DAYS, defaultWeight))
        addVariant(Variant(VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY, SEVEN_DAYS, defaultWeight))

        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }

    /**
     * These are read through NamesToTypes.ACCU_CHEK_PAIRING_CARD_AFTER_REDUCED_DELAY, whose Int
     * type matches these constants.
     */
    companion object {
        const val TEN_DAYS = 10
        const val SEVEN_DAYS = 7
    }

}
