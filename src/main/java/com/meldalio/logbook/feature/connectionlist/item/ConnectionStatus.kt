/*
 * Two-state connection status, where from maps true to CONNECTED and false to NOT_CONNECTED.
 */
package com.meldalio.logbook.feature.connectionlist.item

enum class ConnectionStatus {
    NOT_CONNECTED,
    CONNECTED,
    ;

    companion object {
        fun from(isConnected: Boolean) = when (isConnected) {
            true -> CONNECTED
            false -> NOT_CONNECTED
        }
    }
}
