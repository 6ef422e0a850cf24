/*
 * Suspending contract that connects the service with the given id and reports a ConnectionResult.
 */
package com.meldalio.logbook.common.connectedservice

interface Authenticator {
    suspend fun authenticate(connectedServiceId: String): ConnectionResult
}
