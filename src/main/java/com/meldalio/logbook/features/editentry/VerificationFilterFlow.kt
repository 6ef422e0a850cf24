/*
 * Flow of the unverified states from an upstream verification flow: each collect call collects
 * upstream once through a VerificationFilterCollector, so verified states never reach downstream.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.VerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class VerificationFilterFlow internal constructor(
    private val unsafeTransformInlined: Flow<VerificationState>,
) : Flow<VerificationState> {
    override suspend fun collect(collector: FlowCollector<VerificationState>) {
        unsafeTransformInlined.collect(
            VerificationFilterCollector(
                collector,
            ),
        )
    }
}
