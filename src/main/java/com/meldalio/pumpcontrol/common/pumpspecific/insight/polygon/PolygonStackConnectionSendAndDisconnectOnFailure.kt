package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Executes the given [action] and calls [onFailure] if it fails with a [CommunicationException]
 * that is not a [CommandErrorResponseException]. The exception is rethrown in every case.
 */
@OptIn(ExperimentalContracts::class)
public suspend inline fun <TResult> sendAndDisconnectOnFailure(
    action: () -> TResult,
    onFailure: suspend (e: CommunicationException) -> Unit,
): TResult {
    // The contract lets callers assign vals inside action. AT_MOST_ONCE holds because onFailure is
    // only reached from the second catch.
    contract {
        callsInPlace(action, InvocationKind.EXACTLY_ONCE)
        callsInPlace(onFailure, InvocationKind.AT_MOST_ONCE)
    }

    // Error responses are caught first, so onFailure only sees the other communication failures.
    try {
        return action()
    } catch (e: CommandErrorResponseException) {
        // don't disconnect on CommandErrorResponse
        throw e
    } catch (e: CommunicationException) {
        // If onFailure throws, that exception propagates instead of e.
        onFailure(e)
        throw e
    }
}
