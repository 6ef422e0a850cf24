/*
 * Maps a night low forecast's risk level to a gauge drawable and to whether the show-more control
 * is visible.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.feature.nightlowforecast.android.R

/**
 * This when has no else branch, so a new risk level fails to compile here until it gets a gauge.
 */
val NightLowForecastValue.gauge: Int
    @DrawableRes get() = when (this.level) {
        NightHypoRiskLevel.NORMAL -> R.drawable.cgm_gauge_normal
        NightHypoRiskLevel.HIGH -> R.drawable.cgm_gauge_high
        NightHypoRiskLevel.VERY_HIGH -> R.drawable.cgm_gauge_very_high
    }

/**
 * Only NORMAL hides show-more; every other level shows it.
 */
val NightLowForecastValue.isShowMoreVisible: Boolean
    get() = when (this.level) {
        NightHypoRiskLevel.NORMAL -> false
        else -> true
    }
