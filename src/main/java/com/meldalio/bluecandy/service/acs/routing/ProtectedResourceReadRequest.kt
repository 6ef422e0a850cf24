/*
 * Request that reads a protected resource, carrying only its handle and no payload.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle

data class ProtectedResourceReadRequest(
    override val protectedResourceHandle: ResourceHandle,
) : ProtectedResourceRequest
