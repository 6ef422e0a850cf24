/*
 * Supplies off-device previews of the duration-and-intensity row. Two previews pass the same
 * duration and intensity text, and a third passes a null intensity so that the row renders the
 * duration alone.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.compose.runtime.Composable

@OffDeviceComposePreviews
@Composable
private fun previewDurationAndIntensity() {
    ActivityDurationAndIntensityRow(
        durationText = "1 h 17 min",
        intensityText = "6/10 Moderate",
    )
}

@Composable
@OffDeviceComposePreviews
private fun previewIntensityRow() {
    ActivityDurationAndIntensityRow(
        durationText = "1 h 17 min",
        intensityText = "6/10 Moderate",
    )
}

@Composable
@OffDeviceComposePreviews
private fun previewDurationOnly() {
    ActivityDurationAndIntensityRow(
        durationText = "1 h 17 min",
        intensityText = null,
    )
}
