/*
 * Replies to a certificate nonce request with one response carrying the nonce currently held in
 * memory, without checking or changing it.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun getCertificateNonce(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    writeResponse(
        Response.GetCertificateNonceResponse(
            certificateNonce = memory.certificateNonce
        )
    )
}
