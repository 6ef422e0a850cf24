/*
 * Test tag strings that UI tests use to find screen controls.
 */
package com.meldalio.logbook.feature.device.nfc.views

internal object UnsupportedNfcDeviceViewTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-unsupported-nfc-device-button-back"
}
