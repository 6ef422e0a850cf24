/*
 * Suspends until the given deferred protected-resource response completes and returns it; if the
 * deferred fails or the caller is cancelled, await throws instead.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

private suspend fun CoroutineScope.awaitDeferredResponse(
    deferredResponse: Deferred<ProtectedResourceResponse>,
): ProtectedResourceResponse {
    // Wait for the filtered response
    return deferredResponse.await()
}
