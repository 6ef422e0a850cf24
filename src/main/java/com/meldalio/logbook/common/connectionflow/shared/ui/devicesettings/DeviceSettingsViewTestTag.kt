/*
 * Holds the test tag strings that UI tests use to find the parts of the device settings view, from
 * the device details and battery states to the list items and disconnect buttons.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

object DeviceSettingsViewTestTag {
    const val DEVICE_IMAGE = "test-tag-meldalio-device-settings-device-image"

    const val DEVICE_NAME = "test-tag-meldalio-device-settings-device-name"

    const val DEVICE_SERIAL = "test-tag-meldalio-device-settings-device-serial"

    const val BATTERY_ITEM = "test-tag-meldalio-device-settings-battery-item"

    const val BATTERY_PILL_EMPTY = "test-tag-meldalio-device-settings-battery-pill-empty"

    const val BATTERY_PILL_LOW = "test-tag-meldalio-device-settings-battery-pill-low"

    const val BATTERY_PILL_BROKEN = "test-tag-meldalio-device-settings-battery-pill-broken"

    /**
     * Ends with a hyphen, unlike the full tags above, so it serves as a prefix followed by an
     * item-specific part.
     */
    const val CLICKABLE_LISTITEM = "test-tag-meldalio-device-settings-clickable-listitem-"

    const val SIMPLE_LISTITEM = "test-tag-meldalio-device-settings-simple-listitem-"

    /**
     * The primary and secondary disconnect variants get separate tags so tests can tell them
     * apart.
     */
    const val BUTTON_DISCONNECT_PRIMARY = "test-tag-meldalio-device-settings-button-disconnect-primary"

    const val BUTTON_DISCONNECT_SECONDARY = "test-tag-meldalio-device-settings-button-disconnect-secondary"
}
