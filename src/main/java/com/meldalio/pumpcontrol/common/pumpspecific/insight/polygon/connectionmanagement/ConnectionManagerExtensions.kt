/*
 * Runs work through the connection manager. One helper queues an action on an activated
 * application-layer service and may deactivate that service afterwards, depending on the spec's
 * safety classification. The other holds a connection lock while a block runs.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@Throws(CommunicationException::class)
suspend inline fun <TService: ApplicationLayerService, TResult> ConnectionManager.enqueueWithService(
    spec: ApplicationLayerServiceSpec<TService>,
    crossinline action: suspend (service: TService) -> TResult
): TResult {
    return enqueueAndWait { connection ->
        val disconnectBehavior = defaultDisconnectBehaviorFor(spec.safetyClassification)
        val service = connection.getOrActivateService(spec)
        val result = action(service)

        @Suppress("UNUSED_EXPRESSION")
        when (disconnectBehavior) {
            DeactivateBehavior.KEEP_ACTIVATED -> {
                // noop
            }
            DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> {
                // Reached only when action returns normally; an exception from action skips this
                // deactivation.
                connection.deactivateService(service)
            }
        }

        result
    }
}

@OptIn(ExperimentalContracts::class)
inline fun <TResult> ConnectionManager.withLock(action: () -> TResult): TResult {
    // Lets callers initialize vals inside action, because it is guaranteed to run exactly once.
    contract {
        callsInPlace(action, InvocationKind.EXACTLY_ONCE)
    }

    // Taken before action so the lock spans it; finally releases it even when action throws.
    val connectionLock = createConnectionLock()
    return try {
        action()
    } finally {
        connectionLock.release()
    }
}
