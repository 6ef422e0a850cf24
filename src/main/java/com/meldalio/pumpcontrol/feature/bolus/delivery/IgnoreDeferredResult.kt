/*
 * Drops a Deferred on purpose; the coroutine behind it keeps running in its scope.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import kotlinx.coroutines.Deferred

@Suppress("UnusedReceiverParameter")
fun <T> Deferred<T>.ignoreResult() {
    // no-op
}
