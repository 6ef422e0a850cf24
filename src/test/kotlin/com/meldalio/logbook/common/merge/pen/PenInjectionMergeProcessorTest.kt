/*
 * Runs PenInjectionMergeProcessor.mergeHistory on pen history events and checks the insulin log
 * entries that come back. A basal event with no existing entries becomes one new entry with the
 * delivered flag set. Feeding that entry back in with the same event yields no updates. A bolus
 * event joins a manually logged bolus when it lies within the configured time and amount limits;
 * otherwise it becomes a separate entry with no id. Both tests share one status provider and one
 * merge configuration, and each builds its own processor.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusHistoryEvent
import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.MergeCandidate
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PenInjectionMergeProcessorTest {

    /**
     * Fixed reference instant; the device pairing time and every event time in the tests are this
     * value or a few minutes after it.
     */
    private val time = OffsetDateTime.of(2024, 5, 1, 8, 0, 0, 0, ZoneOffset.UTC)
    /**
     * All three insulin properties come from the device sensor, and this one value is returned as
     * both the reported and the expected origin, so the processor sees them agree.
     */
    private val origin = InsulinPropertyOrigin(PropertyOrigin.DEVICE_SENSOR, PropertyOrigin.DEVICE_SENSOR, PropertyOrigin.DEVICE_SENSOR)

    /**
     * Answers the same way for every event and device: no vendor status flags (0) and the shared
     * origin.
     */
    private val statusProvider = object : PenInsulinStatusProvider {
        override fun retrieveVendorStatusFlags(penIncompleteHistoryEvent: PenIncompleteHistoryEvent) = 0
        override fun retrieveInsulinPropertyOrigin(penIncompleteHistoryEvent: PenIncompleteHistoryEvent) = origin
        override fun retrieveExpectedInsulinPropertyOrigins(syncableDevice: SyncableDevice) = origin
    }

    /**
     * A candidate qualifies within 15 minutes and 50 centis (0.5 U), and the value limit is the
     * same whatever the candidate or direction; merging into existing entries is switched on.
     */
    private val configuration = object : BolusMergeConfiguration {
        override val maximumMergeCandidateTimeDifference: Duration = Duration.ofMinutes(15)
        override val maximumActiveInsulinDuration: Duration = Duration.ofHours(4)
        override val shouldMergeWithExistingEntries = true
        override fun maximumMergeCandidateValueDifference(mergeCandidate: MergeCandidate, directionDown: Boolean) =
            FixedPointNumber.ofCentis(50)
    }

    @Test
    fun `a pen basal injection becomes one delivered basal entry and is not merged twice`() = runBlocking {
        val device = SyncableDevice(DeviceId("pen-1"), "pen-model", time)
        val event = PenBasalHistoryEvent(
            HistoryEventId("e1"), 1, time, time.toLocalDateTime(), FixedPointNumber.ofCentis(1200),
            InsulinType.UNKNOWN_BASAL, InjectionId("inj-1"), 0, "ref-1", "inst-1",
        )
        val processor = PenInjectionMergeProcessor(statusProvider, configuration)

        // With no existing entries, the one basal event of 1200 centis (12.00 U) must produce a
        // fresh entry.
        val result = processor.mergeHistory(emptyList(), listOf(event), device)
        val entry = result.updatedLogEntries.single()
        assertEquals(FixedPointNumber.ofCentis(1200), entry.immediateInsulin)
        assertEquals(InsulinType.UNKNOWN_BASAL, entry.insulinType)
        assertEquals(InjectionId("inj-1"), entry.injectionId)
        assertEquals("ref-1", entry.dataPointSourceReferenceIdentifier)
        assertTrue(entry.deliveredEventReceived)
        // lastProcessedEvent is the single input event, which is where a later run can carry on
        // from.
        assertEquals(event, result.lastProcessedEvent)

        // The entry created above is now part of the existing entries, and running the same event
        // against it is expected to update nothing.
        val again = processor.mergeHistory(listOf(entry), listOf(event), device)
        assertEquals(emptyList<InsulinMergeLogEntry>(), again.updatedLogEntries)
    }

    @Test
    fun `a pen bolus joins the logged bolus within 15 min and 0_5 U, else it becomes a new entry`() = runBlocking {
        val device = SyncableDevice(DeviceId("pen-1"), "pen-model", time)
        // One 50-centi step is used for all three step-size arguments.
        val step = InsulinStepSize(FixedPointNumber.ofCentis(50), FixedPointNumber.ofCentis(50))
        // Each bolus comes 5 minutes after the logged entry and has an immediate amount of the
        // given centis, a zero extended amount and a zero duration; the event id and injection id
        // contain the amount, so each call builds a distinct event.
        fun bolus(centis: Int) = PenBolusHistoryEvent(
            HistoryEventId("b$centis"), 2, time.plusMinutes(5), time.plusMinutes(5).toLocalDateTime(), InjectionId("inj-$centis"),
            BolusDeliveryType.PEN_SYRINGE, BolusActivationType.MANUAL_BOLUS,
            SafeFixedPointNumber(FixedPointNumber.ofCentis(centis), FixedPointNumber.ofCentis(centis)),
            SafeFixedPointNumber(FixedPointNumber.ofCentis(0), FixedPointNumber.ofCentis(0)), Duration.ZERO,
            step, step, step, InsulinType.NOVORAPID, 2, 0, "ref-b", "inst-b",
        )
        // Manually logged 2.00 U NovoRapid bolus at the reference time, with no injection id.
        val logged = InsulinMergeLogEntry(
            dateTime = time, id = MergeLogEntryId("manual-1"), insulinType = InsulinType.NOVORAPID,
            userSelectedTotalBolus = FixedPointNumber.ofCentis(200), userSelectedMealBolus = FixedPointNumber.ofCentis(200),
        )
        val processor = PenInjectionMergeProcessor(statusProvider, configuration)

        // 2.20 U against 2.00 U differs by 0.20 U, within 0.50 U, and is 5 minutes apart, within
        // 15; the manual entry keeps its id and takes over the pen's injection id and amount.
        val joined = processor.mergeHistory(listOf(logged), listOf(bolus(220)), device).updatedLogEntries.single()
        assertEquals(MergeLogEntryId("manual-1"), joined.id)
        assertEquals(InjectionId("inj-220"), joined.injectionId)
        assertEquals(FixedPointNumber.ofCentis(220), joined.immediateInsulin)
        assertTrue(joined.deliveredEventReceived)

        // 3.00 U against 2.00 U differs by 1.00 U, beyond 0.50 U, so a separate entry without an
        // id results. single() also shows the manual entry is not among the updates.
        val apart = processor.mergeHistory(listOf(logged), listOf(bolus(300)), device).updatedLogEntries.single()
        assertEquals(null, apart.id)
        assertEquals(InjectionId("inj-300"), apart.injectionId)
    }
}
