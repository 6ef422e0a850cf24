/*
 * Enumerates three connection states: connected, disconnected, and cancelled.
 */
package com.meldalio.logbook.feature.pen.lillytsb.core

enum class LillyTsbConnectionState {
    CONNECTED,
    DISCONNECTED,
    CANCELLED
}
