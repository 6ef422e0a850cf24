/*
 * Lists four connection phases, including the transitional CONNECTING and DISCONNECTING states.
 */
package com.meldalio.pumpcontrol.common.entity.connection

enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING }
