package com.meldalio.cgm.common.nightlow

import com.meldalio.time.core.CurrentTime
import java.time.Instant

/**
 * Form of night low when being emitted through the [NightLowValueStore].
 */
sealed class NightLowPrediction {
    data class Success(val value: NightLowValue) : NightLowPrediction()
    /**
     * The timestamp defaults to the time this Error is constructed; Success takes its time from
     * the value.
     */
    data class Error(val exception: NightLowException, val timestamp: Instant = CurrentTime.nowInstant) : NightLowPrediction()
}
