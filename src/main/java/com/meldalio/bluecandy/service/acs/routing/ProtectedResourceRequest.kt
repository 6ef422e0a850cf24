/*
 * Closed set of protected-resource requests, read or write, each addressed by a resource handle.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle

sealed interface ProtectedResourceRequest : ProtectedResourceRequestOrResponse {
    override val protectedResourceHandle: ResourceHandle
}
