/*
 * Passes a target time and the provider's grace period to busyDelay, then asks the provider to
 * refresh its status once that wait returns.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.alarmmanager.busyDelay
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.RefreshAfterMeasurementInterval(manuallyRefreshAt: ZonedDateTime?, provider: ConfidenceStatusFlowProvider) {
    // The time must be non-null, or this throws before any wait or refresh.
    busyDelay(manuallyRefreshAt!!, ConfidenceStatusFlowProvider.GRACE_PERIOD_BEFORE_MANUAL_REFRESH)
    provider.refreshStatus()
}
