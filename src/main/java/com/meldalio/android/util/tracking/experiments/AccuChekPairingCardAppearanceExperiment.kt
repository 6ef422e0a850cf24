/*
 * Defines a two-arm experiment whose values are the style strings in the companion. Both variants
 * get equal weight, and the constructor settles the arm, either from preferences or by a fresh
 * draw.
 */
package com.meldalio.android.util.tracking.experiments

import android.content.SharedPreferences
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.CONTROL
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.VARIANT_WITH_ILLUSTRATION_IMAGE

class AccuChekPairingCardAppearanceExperiment(private val sharedPreferences: SharedPreferences): Experiment<String>(Experiment.ExperimentNames.ACCU_CHEK_PAIRING_CARD_APPEARANCE, sharedPreferences) {

    init {
        val defaultWeight = 1.0f // 1.0f allows for equal distribution for all variants, lower weight leads to lesser probability chosen

        addVariant(Variant(CONTROL, OLD, defaultWeight))
        addVariant(Variant(VARIANT_WITH_ILLUSTRATION_IMAGE, NEW, defaultWeight))

        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }

    /**
     * These strings follow the variant name in the tracking text, for example "Control: OLD
     * STYLE".
     */
    companion object {
        const val OLD = "OLD STYLE"
        const val NEW = "NEW STYLE"
    }
}
