/*
 * Four connection lifecycle phases: disconnected, connecting, connected and disconnecting.
 */
package com.meldalio.cgm.common.entity.connection

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
