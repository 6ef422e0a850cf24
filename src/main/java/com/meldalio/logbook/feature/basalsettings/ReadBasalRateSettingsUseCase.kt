/*
 * Supplies the basal rate time blocks for the settings screen. Each invocation builds a fresh set
 * of 24 one-hour blocks for start hours 0 through 23. Each block starts on its hour, ends on the
 * next hour and holds no rate value yet.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import javax.inject.Inject

class ReadBasalRateSettingsUseCase @Inject constructor() {

    internal operator fun invoke(): TimeBlocks<FixedPointNumber> {
        val initialTimeBlocks = initialTimeBlocks()
        return initialTimeBlocks
    }

    private fun initialTimeBlocks(): TimeBlocks<FixedPointNumber> = TimeBlocks(
        (0..LAST_HOUR_OF_TIME_BLOCKS).map { hour ->
            TimeBlock(
                value = null,
                start = Time.from(hour, 0),
                end = Time.from(hour + 1, 0)
            )
        }
    )

    companion object {
        // This is the last start hour, so the final block ends at Time.from(24, 0).
        private const val LAST_HOUR_OF_TIME_BLOCKS = 23
    }
}
