/*
 * Wraps the authorization control service definition in a Protocol, with one suspending call that
 * reads the status characteristic as AcsStatus and one that writes Unit to the control point.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import kotlinx.coroutines.CoroutineScope

class AuthorizationControlServiceProtocol(
    scope: CoroutineScope,
) : Protocol<AuthorizationControlServiceDefinition>(
    AuthorizationControlServiceDefinition
) {
    suspend fun readAcsStatus(): AcsStatus = read(AuthorizationControlServiceDefinition.acsStatus)

    suspend fun writeAcsControlPoint() {
        write(AuthorizationControlServiceDefinition.acsControlPoint, Unit)
    }
}
