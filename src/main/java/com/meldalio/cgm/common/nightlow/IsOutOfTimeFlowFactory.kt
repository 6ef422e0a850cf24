/*
 * Publishes a StateFlow telling whether the current time isOutOfTime, sampled when built and then
 * once per interval while the given scope lives.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class IsOutOfTimeFlowFactory(
    coroutineScope: CoroutineScope,
    private val currentTimeProvider: CurrentTimeProvider,
    private val interval: Duration = 1.minutes,
) {

    // Re-evaluates 'isOutOfTime' once per interval
    private val flow: Flow<Boolean> = flow {
        while (true) {
            val currentTime = getCurrentTime()
            emit(currentTime.isOutOfTime())
            delay(interval)
        }
    }

    /**
     * Eagerly starts the loop in coroutineScope at construction; flow must stay declared above,
     * since property initializers run in order.
     */
    internal val isOutOfTime = flow.stateIn(
        coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = getCurrentTime().isOutOfTime(),
    )

    /**
     * Takes the instant from the provider's clock but the zone from CurrentTime.clock.
     */
    private fun getCurrentTime(): ZonedDateTime = currentTimeProvider.getClock().instant()
        .atZone(CurrentTime.clock.zone)
}
