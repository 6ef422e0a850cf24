/*
 * Common supertype of requests and responses, exposing the targeted resource handle.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle

sealed interface ProtectedResourceRequestOrResponse {
    val protectedResourceHandle: ResourceHandle
}
