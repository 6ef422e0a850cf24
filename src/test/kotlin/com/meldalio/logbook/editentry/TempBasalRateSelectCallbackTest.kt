package com.meldalio.logbook.editentry

import com.meldalio.logbook.common.logentry.core.TempBasal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The temp basal picker hands over percent and minutes; the entry gets a TempBasal holding the
 * factor (150 % -> 1.5) and the duration.
 */
class TempBasalRateSelectCallbackTest {

    @Test
    fun pickerPercentAndMinutesBecomeFactorAndDuration() {
        val selected = mutableListOf<TempBasal>()

        TempBasalRateSelectCallback { selected += it }.invoke(150, 120, false)

        assertEquals(listOf(TempBasal(Duration.ofHours(2), 1.5)), selected)
    }
}
