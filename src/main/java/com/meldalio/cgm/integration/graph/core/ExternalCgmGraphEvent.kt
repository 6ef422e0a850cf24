package com.meldalio.cgm.integration.graph.core

import com.meldalio.time.core.CurrentTime
import java.time.Instant

/**
 * Events passed to CgmGraphIntegrator.onCgmGraphEvent. A RefreshRequest's default cutoff is taken
 * when the event is created.
 */
sealed interface ExternalCgmGraphEvent {
    /**
     * Event requesting a refresh of the CGM graph predictions.
     * @param predictionCutoff - The cutoff passed on to the prediction request, the current time by default.
     */
    data class RefreshRequest(
        val predictionCutoff: Instant = CurrentTime.getNowInstant(),
    ) : ExternalCgmGraphEvent
    data class Scroll(
        val isInThePast: Boolean
    ) : ExternalCgmGraphEvent
}
