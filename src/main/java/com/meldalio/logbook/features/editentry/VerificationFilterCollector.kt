/*
 * Collector wrapper that passes on only verification states whose verified flag is false and
 * discards the verified ones.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.VerificationState
import kotlinx.coroutines.flow.FlowCollector

public class VerificationFilterCollector internal constructor(
    private val unsafeFlow: FlowCollector<VerificationState>,
) : FlowCollector<VerificationState> {
    override suspend fun emit(value: VerificationState) {
        if (!value.verified) unsafeFlow.emit(value)
    }
}
