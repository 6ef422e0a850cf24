/*
 * Produces a flow of durations counting down to a given end date.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import java.time.Duration
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreateCountdownDurationUseCase @Inject constructor() {

    operator fun invoke(
        endDate: ZonedDateTime
    ): Flow<Duration> {
        // The countdown uses the formatter configuration from ExpiresInDurationFormattingStyle,
        // which ties its ticking to that style.
        return createCountdownDurationFlow(
            ExpiresInDurationFormattingStyle.formatterConfiguration,
            endDate,
        )
    }
}
