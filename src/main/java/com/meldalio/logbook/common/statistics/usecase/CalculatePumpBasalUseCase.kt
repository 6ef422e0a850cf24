/*
 * Sums basal insulin units over [from, to) when several basal rate configurations take turns:
 * sorted by validFrom, each covers its own start up to the next one's, clipped to the period, and
 * each slice is summed by CalculateUnitsSumUseCase with all temp basal logs.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.statistics.PumpBasalRateConfiguration
import java.time.ZonedDateTime

class CalculatePumpBasalUseCase(
    private val calculateUnitsSumUseCase: CalculateUnitsSumUseCase
) {
    operator fun invoke(
        from: ZonedDateTime,
        to: ZonedDateTime,
        configurations: List<PumpBasalRateConfiguration>,
        basalLogs: List<CalculateUnitsSumUseCase.DateTimeTempBasal>
    ): Double {
        if (configurations.isEmpty()) {
            return 0.0
        }

        return configurations
            .sortedBy { it.validFrom.toInstant() }
            .windowed(2, 1, partialWindows = true) // consecutive pairs; the last configuration stands alone
            .sumOf { window ->
                val configuration = window.first()
                val nextConfiguration = window.getOrNull(1)
                val startTime = maxOf(configuration.validFrom, from)
                // E.g. configurations at 00:00 and 12:00 over 06:00–18:00 give slices 06:00–12:00
                // and 12:00–18:00, and the last configuration runs to to.
                val endTime = minOf(nextConfiguration?.validFrom ?: to, to)

                // Empty slices are skipped, since the callee requires from < to.
                if (startTime >= endTime)
                    return@sumOf 0.0
                calculateUnitsSumUseCase(
                    from = startTime,
                    to = endTime,
                    pumpBasalRateConfiguration = configuration,
                    tempBasalEntries = basalLogs
                )
            }
    }
}
