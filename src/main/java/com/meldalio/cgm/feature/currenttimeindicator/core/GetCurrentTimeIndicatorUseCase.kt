/*
 * Produces a never-ending flow of vertical limit lines that mark the current time on a graph. Each
 * emission reads the clock and the style provider again, so the style is not cached.
 */
package com.meldalio.cgm.feature.currenttimeindicator.core

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentTimeIndicatorUseCase(
    private val currentTimeIndicatorStyleProvider: CurrentTimeIndicatorStyleProvider,
) {

    /**
     * The x value is epoch milliseconds; for example, an instant 1,000 ms after the epoch gives x
     * = 1000.
     */
    private fun getTimeIndicatorAt(instant: Instant): LimitLineLayer {
        return LimitLineLayer(
            orientation = Orientation.VERTICAL,
            coordinates = listOf(
                LimitLineCoordinates.Fixed(instant.toEpochMilli().asX)
            ),
            lineStyle = currentTimeIndicatorStyleProvider.lineStyle,
            drawOrder = DRAW_ORDER,
        )
    }

    /**
     * The flow is cold, so each collector runs its own loop. The first line is emitted
     * immediately, and the loop ends only when collection is cancelled.
     */
    operator fun invoke(): Flow<LimitLineLayer> = flow {
        while (true) {
            emit(getTimeIndicatorAt(instant = CurrentTime.getNowInstant()))
            delay(REFRESH_INTERVAL_IN_MILLIS)
        }
    }

    companion object {
        const val DRAW_ORDER = 2f
        /**
         * One minute gives 60,000 ms.
         */
        val REFRESH_INTERVAL_IN_MILLIS = Duration.ofMinutes(1).toMillis()
    }
}
