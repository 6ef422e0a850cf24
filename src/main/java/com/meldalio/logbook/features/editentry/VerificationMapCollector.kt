/*
 * Collector wrapper that replaces each verification state with the linkedVerifications value
 * looked up by its attributeName and emits that untyped result.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.android.util.linkedVerifications
import com.meldalio.logbook.features.editentry.view.VerificationState
import kotlinx.coroutines.flow.FlowCollector

public class VerificationMapCollector internal constructor(
    private val unsafeFlow: FlowCollector<Any?>,
) : FlowCollector<VerificationState> {
    override suspend fun emit(value: VerificationState) {
        unsafeFlow.emit(linkedVerifications[value.attributeName])
    }
}
