/*
 * Pairing failure that names the slot of an already paired incompatible device, appending "(slot
 * N)" to the message.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

class IncompatiblePairedDevicePresentException(
    private val msg: String,
    val slot: Int,
    cause: Throwable? = null,
) : PolygonPairingException("$msg (slot $slot)", cause) {

    override fun createCopy(): IncompatiblePairedDevicePresentException {
        return IncompatiblePairedDevicePresentException(msg, slot, this)
    }
}
