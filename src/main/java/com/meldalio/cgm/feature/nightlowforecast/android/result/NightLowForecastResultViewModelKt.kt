/*
 * Derives result-screen display values from a forecast's risk level: the gauge drawable and
 * whether a show-more control is visible.
 */
@file:JvmName("NightLowForecastResultViewModelKt")

package com.meldalio.cgm.feature.nightlowforecast.android.result

import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.cgmagnostic.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.cgmagnostic.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.feature.nightlowforecast.android.R

val NightLowForecastValue.gauge: Int
    @DrawableRes get() =
        when (level) {
            NightHypoRiskLevel.NORMAL -> R.drawable.cgm_gauge_normal
            NightHypoRiskLevel.HIGH -> R.drawable.cgm_gauge_high
            NightHypoRiskLevel.VERY_HIGH -> R.drawable.cgm_gauge_very_high
        }


/**
 * This is true for HIGH and VERY_HIGH and false for NORMAL.
 */
val NightLowForecastValue.isShowMoreVisible: Boolean
    get() =
        when (level) {
            NightHypoRiskLevel.NORMAL -> false
            NightHypoRiskLevel.HIGH -> true
            NightHypoRiskLevel.VERY_HIGH -> true
        }
