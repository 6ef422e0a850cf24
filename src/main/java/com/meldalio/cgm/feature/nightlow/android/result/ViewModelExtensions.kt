/*
 * Maps a NightLowValue's risk level to UI details: which gauge drawable to show and whether the
 * show-more control is visible.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.feature.nightlow.android.R

@get:DrawableRes
val NightLowValue.gauge: Int
    get() = when (level) {
        NightLowHypoRiskLevel.NORMAL -> R.drawable.cgm_gauge_normal
        NightLowHypoRiskLevel.HIGH -> R.drawable.cgm_gauge_high
        NightLowHypoRiskLevel.VERY_HIGH -> R.drawable.cgm_gauge_very_high
    }

fun NightLowValue.isShowMoreVisible(): Boolean {
    // Show more is hidden only for NORMAL risk. Both when expressions in this file list every
    // level without an else, so a new level must be handled in each.
    return when (level) {
        NightLowHypoRiskLevel.NORMAL -> false
        NightLowHypoRiskLevel.HIGH,
        NightLowHypoRiskLevel.VERY_HIGH,
        -> true
    }
}
