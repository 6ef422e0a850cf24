package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.monitoring.log.Log

// Accepts a response only if it carries the handle the request is waiting for
private suspend fun checkResponseHandle(
    response: ProtectedResourceResponse,
    expectedHandle: ResourceHandle,
): Boolean {
    // Only handle equality decides acceptance; the response payload is not inspected here.
    val accepted = response.protectedResourceHandle == expectedHandle

    // Both handles are logged even on rejection, so mismatches can be traced.
    Log.d(
        "AcsDataOut",
        "request awaiting handle=${expectedHandle.value}" +
            " sees handle=${response.protectedResourceHandle.value}, accepted=$accepted"
    )

    return accepted
}
