/*
 * Defines a two-arm experiment whose variants hold placeholder Any() values, so only the variant
 * name tells them apart. The constructor registers both arms and then fixes which one this user
 * gets.
 */
package com.meldalio.android.util.tracking.experiments

import android.content.SharedPreferences
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.CONTROL
import com.meldalio.android.util.tracking.experiments.Experiment.VariantNames.VARIANT_WITH_MARKETING_IMAGE

class AccuChekOrderingCardExperiment(private val sharedPreferences: SharedPreferences): Experiment<Any>(Experiment.ExperimentNames.ACCU_CHEK_ORDERING_CARD, sharedPreferences) {

    init {
        val defaultWeight = 1.0f // 1.0f allows for equal distribution for all variants, lower weight leads to lesser probability chosen

        addVariant(Variant(CONTROL, Any(), defaultWeight))
        addVariant(Variant(VARIANT_WITH_MARKETING_IMAGE, Any(), defaultWeight))

        // This must come after both addVariant calls, because a saved name that is not in the map
        // throws.
        decideOnVariant()
    }

    override fun isRunnable(): Boolean {
        return true
    }
}
