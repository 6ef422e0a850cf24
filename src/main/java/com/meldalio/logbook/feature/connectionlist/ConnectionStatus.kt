/*
 * Converts a Boolean connection flag into one of two statuses: true gives CONNECTED, false
 * NOT_CONNECTED.
 */
package com.meldalio.logbook.feature.connectionlist

enum class ConnectionStatus {
    NOT_CONNECTED,
    CONNECTED;

    companion object {
        @JvmStatic
        fun from(isConnected: Boolean) = if (isConnected) CONNECTED else NOT_CONNECTED
    }
}
