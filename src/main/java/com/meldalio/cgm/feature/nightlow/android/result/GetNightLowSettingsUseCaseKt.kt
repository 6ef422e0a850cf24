/*
 * Derives night-low settings from CgmSettings. The low threshold is the range start but never
 * below the use case's floor, so a start of 60 mg/dL gives 70, and the display unit is copied as
 * is.
 */
@file:JvmName("GetNightLowSettingsUseCaseKt")

package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.cgm.common.settings.CgmSettings

fun CgmSettings.toNightLowFeatureSettings(): NightLowFeatureSettings =
    NightLowFeatureSettings(
        lowThreshold = hypoHyperRange.start
            .coerceAtLeast(GetNightLowSettingsUseCase.defaultLowThreshold),
        unit = gcDisplayUnit,
    )
