/*
 * Holds the tag UI tests use to find the close button.
 */
package com.meldalio.logbook.feature.sync.device.ui

internal object BleLearnMoreViewTestTag {
    const val BUTTON_CLOSE = "test-tag-meldalio-ble-learn-more-button-close"
}
