/*
 * Builds a scanner from a string id; its device type is star-projected.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

interface FlowDeviceScannerFactory {
    fun create(id: String): FlowDeviceScanner<*>
}
