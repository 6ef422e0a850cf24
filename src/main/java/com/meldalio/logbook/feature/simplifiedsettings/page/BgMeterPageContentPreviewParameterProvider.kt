/*
 * Supplies fixed sample states for the Compose previews of the meter page. It builds three meters
 * that share one stub device model, then combines them with different selections, header
 * visibility and do-not-wear options. Each of the seven values in the sequence becomes one
 * rendered preview. Fields a state leaves out take the State constructor's defaults.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeter

class BgMeterPageContentPreviewParameterProvider :
    PreviewParameterProvider<BgMeterPageViewModel.State> {

    /**
     * The three sample meters differ only in their SettingsBgMeter entry. All of them point at the
     * same DummyDeviceModel object.
     */
    private val dummyMeter1 = SimplifiedSettingsBgMeter(
        SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE,
        DummyDeviceModel,
    )
    private val dummyMeter2 = SimplifiedSettingsBgMeter(
        SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA,
        DummyDeviceModel,
    )
    private val dummyMeter3 = SimplifiedSettingsBgMeter(
        SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME,
        DummyDeviceModel,
    )

    private val meters = listOf(
        dummyMeter1,
        dummyMeter2,
        dummyMeter3,
    )
    /**
     * The first two states are identical. The next three show a single meter selected, two meters
     * selected, and "other" selected. The last two hide the header and show do-not-wear, first
     * unselected and then selected.
     */
    override val values = sequenceOf(
        BgMeterPageViewModel.State(
            isHeaderVisible = true,
            availableBgMeters = meters,
            selectedBgMeters = emptyList(),
            isOtherSelected = false,
        ),
        BgMeterPageViewModel.State(
            isHeaderVisible = true,
            availableBgMeters = meters,
            selectedBgMeters = emptyList(),
            isOtherSelected = false,
        ),
        BgMeterPageViewModel.State(
            availableBgMeters = meters,
            selectedBgMeters = listOf(dummyMeter2),
            isOtherSelected = false,
        ),
        BgMeterPageViewModel.State(
            availableBgMeters = meters,
            selectedBgMeters = listOf(dummyMeter1, dummyMeter3),
            isOtherSelected = false,
        ),
        BgMeterPageViewModel.State(
            availableBgMeters = meters,
            selectedBgMeters = emptyList(),
            isOtherSelected = true,
        ),
        BgMeterPageViewModel.State(
            isHeaderVisible = false,
            isDoNotWearVisible = true,
            availableBgMeters = meters,
            selectedBgMeters = emptyList(),
            isOtherSelected = false,
        ),
        BgMeterPageViewModel.State(
            isHeaderVisible = false,
            isDoNotWearVisible = true,
            isDoNotWearSelected = true,
            availableBgMeters = meters,
            selectedBgMeters = emptyList(),
            isOtherSelected = false,
        ),
    )

    /**
     * A stub DeviceModel that returns fixed strings, an anonymous device type and manufacturer,
     * and the simplified-settings feature flag. It lets meters be built for previews without a
     * real device.
     */
    object DummyDeviceModel : DeviceModel {
        override val id = "dummy"
        override val name = "DummyDevice"
        override val type = object : DeviceType {}
        override val manufacturer = object : DeviceManufacturer {
            override val name = "dummy"
        }
        override val enabledFeature = EnabledFeature.SIMPLIFIED_SETTINGS_ENABLED
    }
}
