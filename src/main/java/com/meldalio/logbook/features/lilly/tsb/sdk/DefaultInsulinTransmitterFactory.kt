/*
 * Builds InsulinTransmitter instances, either without an address or bound to a given MAC address,
 * and sets each one to maintain its Bluetooth connection before returning it.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import android.content.Context

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

class DefaultInsulinTransmitterFactory(
    private val context: Context
) : InsulinTransmitterFactory {

    override fun createInsulinTransmitter(): InsulinTransmitter {
        // Create the InsulinTransmitter
        return InsulinTransmitter(context).apply {
            // setup the insulinTransmitter to maintain the Bluetooth connection
            setMaintainConnection(true)
        }
    }

    /**
     * ConnectedLillyTsb calls this overload through the factory interface, then connects and
     * disconnects the transmitter itself.
     */
    override fun createInsulinTransmitter(macAddress: String): InsulinTransmitter {
        // Create the InsulinTransmitter
        return InsulinTransmitter(context, macAddress).apply {
            setMaintainConnection(true)
        }
    }
}
