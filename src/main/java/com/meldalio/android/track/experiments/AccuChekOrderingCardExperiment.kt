/*
 * Splits users with equal weight between the control and the marketing-image variant of the
 * Accu-Chek ordering card. The values are bare Any() instances, so callers can tell variants apart
 * only by name.
 */
package com.meldalio.android.track.experiments

import android.content.SharedPreferences
import com.meldalio.android.track.experiments.Experiment.ExperimentNames
import com.meldalio.android.track.experiments.Experiment.VariantNames

class AccuChekOrderingCardExperiment(private val sharedPreferences: SharedPreferences) :
    Experiment<Any>(
        ExperimentNames.ACCU_CHEK_ORDERING_CARD,
        sharedPreferences
    ) {

    init {
        addVariant(Variant(VariantNames.CONTROL, Any(), 1f))
        addVariant(Variant(VariantNames.VARIANT_WITH_MARKETING_IMAGE, Any(), 1f))
        // Must run after both addVariant calls, because a saved variant name is looked up only
        // among the variants registered so far.
        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }
}
