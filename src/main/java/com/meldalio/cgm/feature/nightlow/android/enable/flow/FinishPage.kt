/*
 * Holds everything one finish screen of the night low enable flow shows, plus its click action and
 * tracking type.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

import com.meldalio.cgm.feature.nightlow.android.NightLowTrack

data class FinishPage(
    val icon: Int,
    val title: String,
    val button: String,
    val description: String,
    val onClick: () -> Unit,
    val showToolbarClose: Boolean = false,
    val trackingId: NightLowTrack.OnboardingScreenTrack.Type,
)
