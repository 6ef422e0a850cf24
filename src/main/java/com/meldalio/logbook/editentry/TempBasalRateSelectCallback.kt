/*
 * Turns the picker's confirmed percent and minute values into a TempBasal and passes it to
 * onSelect.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.common.logentry.core.TempBasal
import java.time.Duration

internal class TempBasalRateSelectCallback(private val onSelect: (basalRate : TempBasal) -> Unit) : (Int, Int, Boolean) -> Unit {
    /**
     * selectedTimer is accepted to match the picker's signature but takes no part in the result.
     */
    override fun invoke(firstValue: Int, secondValue: Int, selectedTimer: Boolean) {
        // A value of 30 becomes a 30-minute Duration.
        val duration = Duration.ofMinutes(secondValue.toLong())
        // The picker works in percent, TempBasal expects a factor
        onSelect(TempBasal(
            duration,
            firstValue.toDouble() / 100f
        ))
    }
}
