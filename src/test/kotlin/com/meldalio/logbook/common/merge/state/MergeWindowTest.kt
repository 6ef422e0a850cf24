/*
 * Checks extractInsulinStartDate on a nullable MergeState. Without state, the lookup for log
 * entries starts 9 h 15 min before the device's pairing time. With state, it starts 25 h 15 min
 * before the last merged event time, and the pairing time plays no part.
 */
package com.meldalio.logbook.common.merge.state

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class MergeWindowTest {

    private val pairing = OffsetDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val device = SyncableDevice(DeviceId("PEN-1"), "pen", pairing)

    @Test
    fun `log entries to merge with are looked up from 9 h before pairing, or 25 h before the last merged event`() {
        val noState: MergeState<HistoryEventId>? = null
        // Called on a null receiver, so it must be an extension on the nullable type.
        assertEquals(pairing.minusHours(9).minusMinutes(15), noState.extractInsulinStartDate(device))

        val lastMerged = pairing.plusDays(3)
        val state = MergeState(HistoryEventId("42"), lastMerged)
        // The last merge is three days after pairing, so the expected start is pairing + 3 days −
        // 25 h − 15 min, well after pairing.
        assertEquals(lastMerged.minusHours(25).minusMinutes(15), state.extractInsulinStartDate(device))
    }
}
