/*
 * Lists the supported pump types, each keyed by a string id, and maps every type to its feature
 * switches.
 */
package com.meldalio.logbook.common.pump.api

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import androidx.annotation.Keep

enum class PumpType(val id: String) {
    @Keep
    AccuChekInsight("Accu-Chek Insight");

    companion object {
        fun fromId(typeId: String): PumpType {
            // Linear scan over entries; an unknown id throws IllegalStateException instead of
            // returning null.
            return PumpType.entries.firstOrNull { it.id == typeId } ?: error("$typeId not found")
        }
    }
}

/**
 * The when has no else branch, so adding a constant fails to compile until it is mapped here and
 * in featureSwitch.
 */
fun PumpType.discontinuationFeatureSwitch(): EnabledFeature =
    when (this) {
        PumpType.AccuChekInsight -> EnabledFeature.BT_ACCU_CHEK_INSIGHT_DISCONTINUATION
    }

fun PumpType.featureSwitch(): EnabledFeature =
    when (this) {
        PumpType.AccuChekInsight -> EnabledFeature.BT_ACCU_CHEK_INSIGHT
    }
