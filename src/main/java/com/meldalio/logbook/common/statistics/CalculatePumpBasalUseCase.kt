package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime

class CalculatePumpBasalUseCase(
    private val calculateUnitsSumUseCase: CalculateUnitsSumUseCase,
) {
    operator fun invoke(from: ZonedDateTime,
                        to: ZonedDateTime,
                        configurations: List<PumpBasalRateConfiguration>,
                        basalLogs: List<CalculateUnitsSumUseCase.DateTimeTempBasal>): Double {
        if (configurations.isEmpty()) return 0.0
        // Each configuration is valid until the next one starts. Partial windows are kept, so the
        // last configuration is summed up to the end of the range.
        return configurations.windowed(2, 1, partialWindows = true).sumOf { itemWithNext ->
            val item = itemWithNext.first()
            val next = itemWithNext.getOrNull(1)

            val startInclusive = maxOf(item.validFrom, from)
            val endExclusive = if (next?.validFrom != null && next.validFrom <= to) next.validFrom else to

            // handle overlapping and invalid ranges
            if (item.validFrom >= to || (next?.validFrom != null && next.validFrom <= from)) return@sumOf 0.0

            calculateUnitsSumUseCase.invoke(
                from = startInclusive,
                to = endExclusive,
                pumpBasalRateConfiguration = item,
                tempBasalEntries = basalLogs
            )
        }
    }
}
