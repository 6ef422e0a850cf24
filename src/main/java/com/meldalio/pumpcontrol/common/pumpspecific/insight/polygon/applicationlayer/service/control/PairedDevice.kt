/*
 * Slot id and application class of one paired-device list entry.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

data class PairedDevice(
    val slotId: UByte,
    val applicationClass: ApplicationClass,
)
