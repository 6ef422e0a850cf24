package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.ClickableDeviceSettingItem
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.SimpleDeviceSettingItem
import com.meldalio.logbook.common.device.api.trait.BatteryState

/**
 * Typed on the view model's State, so any change to that class's constructor must be mirrored in
 * these samples.
 */
internal class DeviceSettingsPreviewParameterProvider : PreviewParameterProvider<DeviceSettingsViewModel.State> {
    /**
     * Supplies four sample screen states to Compose previews: one with no battery visual and a
     * long list, then empty, broken and low battery visuals with empty or realistic lists. The
     * preview tooling renders the screen once per value in this sequence, and every state shares
     * the same placeholder drawable.
     */
    override val values = sequenceOf(
        DeviceSettingsViewModel.State(
        deviceImageResource = R.drawable.placeholder,
        friendlyName = "The Royal Pen of Wiggleshire",
        serialNumber = "6952c0a3-0057-4b40-bca5-a5dbe86fb0cb",
        batteryState = null,
        // Enough filler entries to make the list scrollable
        listItems = buildList<DeviceSettingItem> {
            // Eight rounds of one plain and one clickable row give sixteen rows, so the scroll
            // test also mixes both row kinds.
            repeat(8) {
                add(SimpleDeviceSettingItem("Filler", "for scrolling"))
                // The empty handler makes the row render as clickable in previews without
                // triggering any navigation.
                add(ClickableDeviceSettingItem("Filler", "for scrolling") {})
            }
        },
    ),
        DeviceSettingsViewModel.State(
        deviceImageResource = R.drawable.placeholder,
        friendlyName = "Penjamin Button",
        serialNumber = "AFF2UC",
        batteryState = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.EMPTY,
            message = AnnotatedString("Your pen has reached the finish line. Please get a new one and disconnect your old one."),
        ),
        listItems = emptyList(),
    ),
        DeviceSettingsViewModel.State(
        deviceImageResource = R.drawable.placeholder,
        friendlyName = "Pineapple Pen",
        serialNumber = "PPAP",
        batteryState = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.BROKEN,
            message = AnnotatedString("Your pen has reached the finish line. Please get a new one and disconnect your old one."),
        ),
        listItems = emptyList(),
    ),
        DeviceSettingsViewModel.State(
        deviceImageResource = R.drawable.placeholder,
        friendlyName = "Sir Reginald Pennington the Third",
        serialNumber = "HAIL-TO-THE-PEN",
        batteryState = DeviceSettingsViewModel.BatteryVisual(
            state = BatteryState.LOW,
            message = AnnotatedString("The pens battery can't be recharged. Please replace it within 30 days."),
        ),
        listItems = listOf(
            SimpleDeviceSettingItem("Name", "Novo Nordisk RalneNex®"),
            ClickableDeviceSettingItem("Insulin", "Bolus, NovoRapid®") {},
            SimpleDeviceSettingItem("Model", "RalneNex Echo® Plus Red"),
        ),
    ),
    )
}
