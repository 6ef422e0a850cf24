/*
 * Supplies sample CgmSensorPageViewModel.State values for the page preview. It covers no
 * selection, both without and with the header, then one state each for a chosen sensor, "other",
 * and "do not wear".
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor

class CgmSensorPageContentPreviewParameterProvider : PreviewParameterProvider<CgmSensorPageViewModel.State> {

    /**
     * The same three sensors back every preview state, so this list order sets the sensor button
     * order.
     */
    private val dummySensors = listOf(
        SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE,
        SettingsGlucoseSensor.DEXCOM_G5,
        SettingsGlucoseSensor.FREESTYLE_LIBRE
    )

    /**
     * The last three states omit isHeaderVisible and take whatever default State gives it. "Option
     * selected" marks DEXCOM_G5, because dummySensors[1] is the second entry of a zero-based list.
     */
    override val values: Sequence<CgmSensorPageViewModel.State> = sequenceOf(
        CgmSensorPageViewModel.State( // No selection
            isHeaderVisible = false,
            availableCgmSensors = dummySensors,
            selectedCgmSensor = null,
            isOtherSelected = false,
            isDoNotWearSelected = false,
        ),
        CgmSensorPageViewModel.State( // with header
            isHeaderVisible = true,
            availableCgmSensors = dummySensors,
            selectedCgmSensor = null,
            isOtherSelected = false,
            isDoNotWearSelected = false,
        ),
        CgmSensorPageViewModel.State( // Option selected
            availableCgmSensors = dummySensors,
            selectedCgmSensor = dummySensors[1],
            isOtherSelected = false,
            isDoNotWearSelected = false,
        ),
        CgmSensorPageViewModel.State( // Other selected
            availableCgmSensors = dummySensors,
            selectedCgmSensor = null,
            isOtherSelected = true,
            isDoNotWearSelected = false,
        ),
        CgmSensorPageViewModel.State( // Do Not Wear selected
            availableCgmSensors = dummySensors,
            selectedCgmSensor = null,
            isOtherSelected = false,
            isDoNotWearSelected = true,
        ),
    )
}
