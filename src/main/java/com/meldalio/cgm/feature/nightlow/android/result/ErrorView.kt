/*
 * Holds the image, headline, description and tracking type for one night-low error state.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import androidx.annotation.DrawableRes
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack

internal data class ErrorView(
    @DrawableRes val imageRes: Int,
    val headline: String,
    val description: CharSequence,
    val trackingId: NightLowTrack.DetailsScreenTrack.Type,
)
