/*
 * Replies with one response listing the key ids memory holds as active, sending an empty list as
 * it is instead of NO_RECORDS_FOUND.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun getCurrentKeyList(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    writeResponse(
        Response.CurrentKeyListResponse(
            keyIds = memory.activeKeyIds
        )
    )
}
