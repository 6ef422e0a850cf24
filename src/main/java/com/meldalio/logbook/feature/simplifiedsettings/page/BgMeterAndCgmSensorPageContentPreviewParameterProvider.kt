/*
 * Supplies sample page states for the design-time preview of the meters-and-sensors page. A
 * placeholder device model backs three sample meters, and these together with three glucose
 * sensors make up two states that differ in what is selected. The values are fixed and are built
 * when the provider is created.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeter

internal class BgMeterAndCgmSensorPageContentPreviewParameterProvider :
    PreviewParameterProvider<BgMeterAndCgmSensorPageViewModel.State> {

    /**
     * A minimal DeviceModel for previews: its type and manufacturer are empty anonymous
     * implementations, and its enabled feature is set to SIMPLIFIED_SETTINGS_ENABLED.
     */
    object DummyDeviceModel : DeviceModel {
        override val id = "dummy"
        override val name: String = "DummyDevice"
        override val type: DeviceType = object : DeviceType {}
        override val manufacturer: DeviceManufacturer = object : DeviceManufacturer {
            override val name: String = "dummy"
        }
        override val enabledFeature = EnabledFeature.SIMPLIFIED_SETTINGS_ENABLED
    }

    /**
     * All three sample meters share DummyDeviceModel and differ only in their SettingsBgMeter
     * value.
     */
    private val dummyMeter1 = SimplifiedSettingsBgMeter(
        settingsBgMeter = SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE,
        deviceModel = DummyDeviceModel,
    )

    private val dummyMeter2 = SimplifiedSettingsBgMeter(
        settingsBgMeter = SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA,
        deviceModel = DummyDeviceModel,
    )

    private val dummyMeter3 = SimplifiedSettingsBgMeter(
        settingsBgMeter = SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME,
        deviceModel = DummyDeviceModel,
    )

    /**
     * Used as the available meters in both states; the second state also selects the same three
     * objects through a new list.
     */
    private val dummyMeters = listOf(dummyMeter1, dummyMeter2, dummyMeter3)

    /**
     * The order matters, because the second state selects dummySensors.first(), which is
     * ROCHE_ACCUCHEK_SMARTGUIDE.
     */
    private val dummySensors = listOf(
        SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE,
        SettingsGlucoseSensor.DEXCOM_G5,
        SettingsGlucoseSensor.FREESTYLE_LIBRE,
    )

    /**
     * The sequence holds two states, so the preview renders twice. The first leaves
     * selectedBgMeters at the State default and sets selectedCgmSensor to null. The second selects
     * all three meters and one sensor, which shows that meters are chosen as a list while the CGM
     * selection is a single nullable value.
     */
    override val values = sequenceOf(
        BgMeterAndCgmSensorPageViewModel.State(
            bgMeterPageViewModelState = BgMeterPageViewModel.State(
                availableBgMeters = dummyMeters,
            ),
            cgmSensorPageViewModelState = CgmSensorPageViewModel.State(
                availableCgmSensors = dummySensors,
                selectedCgmSensor = null,
            ),
        ),
        BgMeterAndCgmSensorPageViewModel.State(
            bgMeterPageViewModelState = BgMeterPageViewModel.State(
                availableBgMeters = dummyMeters,
                selectedBgMeters = listOf(dummyMeter1, dummyMeter2, dummyMeter3),
            ),
            cgmSensorPageViewModelState = CgmSensorPageViewModel.State(
                availableCgmSensors = dummySensors,
                selectedCgmSensor = dummySensors.first(),
            ),
        ),
    )
}
