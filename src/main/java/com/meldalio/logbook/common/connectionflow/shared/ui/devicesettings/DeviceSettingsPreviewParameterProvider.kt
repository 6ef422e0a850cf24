package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.ClickableDeviceSettingItem
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.SimpleDeviceSettingItem
import com.meldalio.logbook.common.device.api.trait.BatteryState

/**
 * Preview states that cover no battery visual plus the EMPTY, BROKEN and LOW battery states. They
 * also cover empty, realistic and long item lists.
 */
private class DeviceSettingsPreviewParameterProvider : PreviewParameterProvider<DeviceSettingsViewModel.State> {
    /**
     * The first state has no battery visual, so the layout can be checked without the battery
     * section.
     */
    override val values = sequenceOf(
        DeviceSettingsViewModel.State(
        deviceImageRes = R.drawable.placeholder,
        title = "The Royal Pen of Wiggleshire",
        subtitle = "6952c0a3-0057-4b40-bca5-a5dbe86fb0cb",
        batteryVisual = null,
        // Enough filler entries to make the list scrollable
        items = buildList<DeviceSettingItem> {
            // 8 rounds of 2 items give 16 rows, mixing both item types. That is enough to make the
            // list scroll.
            repeat(8) {
                add(SimpleDeviceSettingItem("Filler", "for scrolling"))
                add(ClickableDeviceSettingItem("Filler", "for scrolling") {})
            }
        },
    ),
        DeviceSettingsViewModel.State(
        deviceImageRes = R.drawable.placeholder,
        title = "Penjamin Button",
        subtitle = "AFF2UC",
        batteryVisual = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.EMPTY,
            actionText = AnnotatedString("Your pen has reached the finish line. Please get a new one and disconnect your old one."),
        ),
        items = emptyList(),
    ),
        DeviceSettingsViewModel.State(
        deviceImageRes = R.drawable.placeholder,
        title = "Pineapple Pen",
        subtitle = "PPAP",
        batteryVisual = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.BROKEN,
            actionText = AnnotatedString("Your pen has reached the finish line. Please get a new one and disconnect your old one."),
        ),
        items = emptyList(),
    ),
        DeviceSettingsViewModel.State(
        deviceImageRes = R.drawable.placeholder,
        title = "Sir Reginald Pennington the Third",
        subtitle = "HAIL-TO-THE-PEN",
        batteryVisual = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.LOW,
            actionText = AnnotatedString("The pens battery can't be recharged. Please replace it within 30 days."),
        ),
        items = listOf(
            SimpleDeviceSettingItem("Name", "Novo Nordisk RalneNex®"),
            ClickableDeviceSettingItem("Insulin", "Bolus, NovoRapid®") {},
            SimpleDeviceSettingItem("Model", "RalneNex Echo® Plus Red"),
        ),
    ),
    )
}
