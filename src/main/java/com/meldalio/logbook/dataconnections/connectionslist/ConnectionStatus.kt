/*
 * Two-state connection status, with a factory mapping a boolean onto the matching constant.
 */
package com.meldalio.logbook.dataconnections.connectionslist

internal enum class ConnectionStatus {

    NOT_CONNECTED,
    CONNECTED;

    companion object {

        @JvmStatic
        fun from(isConnected: Boolean) = if (isConnected) CONNECTED else NOT_CONNECTED
    }
}
