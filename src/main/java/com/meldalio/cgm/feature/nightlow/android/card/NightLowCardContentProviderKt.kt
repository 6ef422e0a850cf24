/*
 * Maps a night-low prediction's risk level to the moon drawable shown on its result card.
 */
@file:JvmName("NightLowCardContentProviderKt")

package com.meldalio.cgm.feature.nightlow.android.card

import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.feature.nightlow.android.R

@get:DrawableRes
val NightLowValue.icon: Int
    get() {
        return when (level) {
            NightLowHypoRiskLevel.NORMAL -> R.drawable.cgm_ic_moon_green
            // HIGH and VERY_HIGH share the red icon; only NORMAL gets green.
            NightLowHypoRiskLevel.HIGH -> R.drawable.cgm_ic_moon_red
            NightLowHypoRiskLevel.VERY_HIGH -> R.drawable.cgm_ic_moon_red
        }
    }
