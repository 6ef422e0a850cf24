/*
 * Wraps a LogEntry that has only a 2-unit pump bolus as a read-only entry with no features
 * enabled. It checks the wrapped values, their verification state, the bolus flag and the points
 * the entry is worth.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZonedDateTime

class LogEntryAdapterTest {

    /**
     * No enabled features and no change events, so the adapter sees a fixed empty feature set.
     */
    private val noFeatures = object : EnabledFeatureProvider {
        override val enabledFeatures = MutableStateFlow(emptySet<EnabledFeature>())
        override val onFeatureStateChanged = emptyFlow<EnabledFeatureChangedInfo>()
    }

    private val entry = LogEntry(
        id = "entry",
        dateTime = ZonedDateTime.parse("2026-03-01T08:00Z"),
        createdTime = null,
        bolusPump = FixedPointNumber.fromFloat(2f),
    ).asReadonlyEntry(noFeatures)

    @Test
    fun `a field the log entry lacks is a null value, a field it has is unverified`() {
        // carbs was never set on the log entry, so the read-only entry has no value for it.
        assertNull(entry.carbs)
        assertEquals(FixedPointNumber.fromFloat(2f), entry.bolusPump?.value)
        assertEquals(VerificationState.Unverified, entry.bolusPump?.verificationState)
    }

    @Test
    fun `a valid pump bolus earns the bolus points`() {
        assertTrue(entry.hasBolus)
        // With only a 2-unit pump bolus and no features enabled, the entry is worth 3 points.
        assertEquals(3, entry.calculatePoints())
    }
}
