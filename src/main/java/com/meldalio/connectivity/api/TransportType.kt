/*
 * Lists the transports a connection may run over, including an unknown one.
 */
package com.meldalio.connectivity.api

sealed class TransportType {
    object Wifi: TransportType()
    object Ethernet: TransportType()
    object Mobile: TransportType()
    object Unknown: TransportType()
}
