/*
 * Lists the two orientations, vertical or horizontal, for a device overview image.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview

public enum class DeviceOverviewImageType {
    VERTICAL,
    HORIZONTAL,
}
