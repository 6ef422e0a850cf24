/*
 * Supplies four sample page states to Compose previews: the default State, one meter with no
 * sensor, two meters with a sensor, and one other meter with a sensor. Together they show the page
 * with different meter counts and with and without a sensor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel.State

class BgMeterAndCgmSensorPagePreviewParameterProvider :
    PreviewParameterProvider<BgMeterAndCgmSensorPageViewModel.State> {
    override val values = sequenceOf(
        State(),
        State(
            bgMeter = listOf("Meter1"),
            cgmSensor = null,
        ),
        State(
            bgMeter = listOf("Meter1", "Meter2"),
            cgmSensor = "SensorB",
        ),
        State(
            bgMeter = listOf("Meter3"),
            cgmSensor = "SensorC",
        ),
    )
}
