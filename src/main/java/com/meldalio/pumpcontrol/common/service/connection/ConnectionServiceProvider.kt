/*
 * Exposes the single ConnectionService that callers use to reach the pump connection.
 */
package com.meldalio.pumpcontrol.common.service.connection

interface ConnectionServiceProvider {
    val connectionService: ConnectionService
}
