/*
 * Turns third-party tracking on or off to follow compliance updates. ensureCompliance starts a
 * collection of the compliance service's flow on the default dispatcher, reacting only to buckets
 * for third-party calls. A compliant bucket enables the Adjust SDK and the Braze wrapper, and any
 * other value disables both.
 */
package com.meldalio.logbook.monitoring.compliance

import com.adjust.sdk.Adjust
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.braze.api.BrazeWrapper
import com.meldalio.monitoring.compliance.ComplianceBucket
import com.meldalio.monitoring.compliance.ComplianceService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tracks the compliance status of certain 3rd party SDKs.
 */
class ActivityLifeCycleComplianceWatcher @Inject constructor(
    private val complianceService: ComplianceService,
    dispatcherProvider: DispatcherProvider,
    private val brazeWrapper: BrazeWrapper,
) {

    /**
     * Held so a new ensureCompliance call can cancel the previous collection, leaving a single
     * active collector.
     */
    private var complianceJob: Job? = null
    private var complianceScope: CoroutineScope = CoroutineScope(dispatcherProvider.default)

    private fun disableThirdPartyMonitoring() {
        // The SDK's state is changed only when it differs from the target, so repeated identical
        // buckets cause no calls; the same check appears when enabling.
        if (Adjust.isEnabled()) {
            Adjust.setEnabled(false)
        }

        brazeWrapper.disable()
    }

    private fun enableThirdPartyMonitoring() {
        if (!Adjust.isEnabled()) {
            Adjust.setEnabled(true)
        }

        // Whether the wrapper actually enables depends on its own conditions.
        brazeWrapper.enableIfAllowed()
    }

    fun ensureCompliance() {
        complianceJob?.cancel()
        complianceJob = complianceService.complianceFlow.onEach { bucket ->
            if (bucket !is ComplianceBucket.ThirdPartyCalls) return@onEach

            if (bucket.isCompliant) {
                enableThirdPartyMonitoring()
            } else {
                disableThirdPartyMonitoring()
            }
        }.launchIn(complianceScope)
    }
}
