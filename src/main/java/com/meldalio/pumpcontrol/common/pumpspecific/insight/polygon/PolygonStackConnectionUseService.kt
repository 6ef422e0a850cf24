package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.SafetyClassification
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Gets or activates the service described by [spec], runs [action] on it and deactivates
 * the service afterwards if [behavior] asks for it.
 */
@OptIn(ExperimentalContracts::class)
public suspend inline fun <TService : ApplicationLayerService, TResult : Any> PolygonStackConnection.useService(
    spec: ApplicationLayerServiceSpec<TService>,
    behavior: DeactivateBehavior = defaultDisconnectBehaviorFor(spec.safetyClassification),
    action: (TService) -> TResult,
): TResult {
    // The contract lets callers initialize vals inside action, which runs exactly once per call.
    contract {
        callsInPlace(action, InvocationKind.EXACTLY_ONCE)
    }

    val service = getOrActivateService(spec)
    // Deactivation runs only after action returns normally. If deactivateService throws, the
    // action's result is lost.
    return action(service).also {
        // Note that if the service throws an exception, we won't deactivate immediately
        when (behavior) {
            DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(service)
            DeactivateBehavior.KEEP_ACTIVATED -> {}
        }
    }
}

/**
 * CRITICAL services are deactivated after every use. NONCRITICAL services stay activated between
 * calls unless a caller passes a different behavior.
 */
public fun defaultDisconnectBehaviorFor(safetyClassification: SafetyClassification): DeactivateBehavior =
    when (safetyClassification) {
        SafetyClassification.CRITICAL -> DeactivateBehavior.DEACTIVATE_IMMEDIATELY
        SafetyClassification.NONCRITICAL -> DeactivateBehavior.KEEP_ACTIVATED
    }
