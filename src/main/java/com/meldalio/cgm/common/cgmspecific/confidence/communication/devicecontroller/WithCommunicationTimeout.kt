/*
 * Runs a suspending block under a time limit and turns an expired limit into a
 * CommunicationException rather than a null result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.cgm.common.entity.connection.CommunicationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend inline fun <T> withCommunicationTimeout(
    timeoutMillis: Long,
    crossinline block: suspend CoroutineScope.() -> T
): T {
    val result = withTimeoutOrNull(timeoutMillis) { block() }
    // Any null result is reported as a timeout, including a null returned by the block itself.
    return result ?: throw CommunicationException("Timed out after ${timeoutMillis}ms.")
}
