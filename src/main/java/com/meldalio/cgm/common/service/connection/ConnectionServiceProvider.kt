/*
 * Exposes a ConnectionService through a single read-only property for implementing classes to
 * supply.
 */
package com.meldalio.cgm.common.service.connection

interface ConnectionServiceProvider {

    val connectionService: ConnectionService
}
