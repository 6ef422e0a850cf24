/*
 * Splits users with equal weight between the control, whose value is 'A', and variant D, whose
 * value is 'D'. ExperimentsContainer reads the Char through NamesToTypes.US_BUNDLE_TEASER_CARD.
 */
package com.meldalio.android.track.experiments

import android.content.SharedPreferences
import com.meldalio.android.track.experiments.Experiment.ExperimentNames
import com.meldalio.android.track.experiments.Experiment.VariantNames

class UsBundleTeaserCardExperiment(sharedPreferences: SharedPreferences) :
    Experiment<Char>(ExperimentNames.US_BUNDLE_TEASER_CARD, sharedPreferences) {

    init {
        addVariant(Variant(VariantNames.CONTROL, VARIANT_A, 1f))
        addVariant(Variant(VariantNames.VARIANT_US_BUNDLE_TEASER_CARD_D, VARIANT_D, 1f))
        // Runs after both variants are added, so a saved name can resolve to either of them.
        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }

    companion object {
        const val VARIANT_A = 'A'
        const val VARIANT_D = 'D'
    }
}
