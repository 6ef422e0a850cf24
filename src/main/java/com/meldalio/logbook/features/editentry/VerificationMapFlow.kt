/*
 * Flow that turns upstream verification states into their linkedVerifications lookups, collecting
 * upstream once per collect call through a VerificationMapCollector, with output typed Any?.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.VerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class VerificationMapFlow internal constructor(
    private val unsafeTransformInlined: Flow<VerificationState>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransformInlined.collect(
            VerificationMapCollector(
                collector,
            ),
        )
    }
}
