package com.meldalio.logbook.common.connectionflow.shared.api

/**
 * Create device scanners for a given id.
 */
interface FlowDeviceScannerFactory {
    /**
     * The scanner's device type is star-projected, so callers cannot know T from the id.
     */
    fun create(id: String): FlowDeviceScanner<*>
}
