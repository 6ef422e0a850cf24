/*
 * Checks whether a response's handle equals the handle a request is waiting for, and logs both
 * handles and the result.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.monitoring.log.Log

private fun ResponseMatchesHandle(
    resourceHandle: ResourceHandle,
    response: ProtectedResourceResponse,
): Boolean {
    val (responseHandle, _) = response
    // Only equality of handles is checked, and the payload is ignored. For example, waiting on
    // handle 2 rejects a response carrying handle 4.
    val accept = resourceHandle == responseHandle
    Log.d(
        "AcsDataOut",
        "request awaiting handle=" + resourceHandle.toString() +
                " sees handle=" + responseHandle.toString() +
                ", accepted=" + accept
    )
    return accept
}
