/*
 * Contract for connecting a connected service by its id and returning the outcome.
 */
package com.meldalio.logbook.common.connectedservice.authenticator

interface Authenticator {
    suspend fun authenticate(connectedServiceId: String): ConnectionResult
}
