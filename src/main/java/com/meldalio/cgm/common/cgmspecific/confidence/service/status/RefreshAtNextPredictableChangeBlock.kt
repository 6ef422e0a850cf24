/*
 * Calls busyDelay with nextUpdateAt and the provider's grace period, then runs RefreshStatusBlock
 * for the provider inside withContext(e0_2.b()).
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.alarmmanager.busyDelay
import java.time.ZonedDateTime
import jy.e0_2
import kotlinx.coroutines.withContext

internal class RefreshAtNextPredictableChangeBlock(
    private val nextUpdateAt: ZonedDateTime?,
    private val provider: ConfidenceStatusFlowProvider,
) {
    suspend operator fun invoke() {
        // nextUpdateAt must be set before invoking, because a null value throws
        // NullPointerException at this line.
        busyDelay(nextUpdateAt!!, ConfidenceStatusFlowProvider.GRACE_PERIOD_BEFORE_MANUAL_REFRESH)
        withContext(e0_2.b()) {
            RefreshStatusBlock(provider).invoke()
        }
    }
}
