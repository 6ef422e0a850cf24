/*
 * Creates SDK transmitters, either unbound or for one given MAC address.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

interface InsulinTransmitterFactory {
    fun createInsulinTransmitter(): InsulinTransmitter
    fun createInsulinTransmitter(macAddress: String): InsulinTransmitter
}
