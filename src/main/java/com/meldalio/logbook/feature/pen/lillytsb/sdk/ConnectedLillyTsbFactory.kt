/*
 * Builds a ConnectedLillyTsb for a MAC address, so implementations can be swapped.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

interface ConnectedLillyTsbFactory {
    fun createConnectedLillyTsb(macAddress: String): ConnectedLillyTsb
}
