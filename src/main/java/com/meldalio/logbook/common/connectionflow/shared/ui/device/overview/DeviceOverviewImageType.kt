/*
 * Chooses how the device image is laid out; VERTICAL triggers a constraint check.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

enum class DeviceOverviewImageType {
    VERTICAL,
    HORIZONTAL
}
