/*
 * Each source lists its available services through a suspending call, so callers need a coroutine.
 */
package com.meldalio.logbook.common.connectedservice

interface ConnectedServiceProvider {
    val serviceSource: ConnectedServiceSource
    
    suspend fun getAvailableServices(): List<ConnectedService>
}
