/*
 * Holds six nullable device-information fields as a single OriginProperty value, so any of them
 * may be absent.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import datamodel.OriginProperty

data class BleDeviceInformation(
    val hardwareRevision: String?,
    val firmwareRevision: String?,
    val softwareRevision: String?,
    val systemId: SystemId?,
    val pnpId: PnPId?,
    val udi: String?
) : OriginProperty {
    companion object
}
