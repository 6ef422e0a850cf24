/*
 * Checks that a freight document section passes inspection only when its checkpoints were recorded
 * in the declared order. A wrong order must fail.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProviderImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FreightDocumentInspectionTest {

    /**
     * One section with two checkpoint types, declared in the order entered, then confirmed.
     */
    private val section = SectionId("Bolus")
    private val entered = CheckpointTypeId(SafetyIdentifier("entered"))
    private val confirmed = CheckpointTypeId(SafetyIdentifier("confirmed"))

    /**
     * Builds a fresh document on each call, so records from one sequence never reach the next. The
     * result is true only if inspect ran the block; an InspectionException gives false.
     */
    private fun inspectAfterRecording(vararg types: CheckpointTypeId): Boolean {
        // Resets the shared CurrentTime to the system clock, so a clock installed elsewhere does
        // not carry over.
        CurrentTime.init(CurrentTimeProviderImpl())
        val document = FreightDocumentBuilder()
            .addSection(checkpointSequenceInspector(section, arrayOf(entered, confirmed)))
            .build()
        // Records the checkpoints in the order given.
        types.forEach { document.record(it, section) }
        var passed = false
        // A failed inspection may throw instead of skipping the block, so both ways of failing
        // count as false.
        try {
            document.inspect(section) { passed = true }
        } catch (e: InspectionException) {
            return false
        }
        return passed
    }

    @Test
    fun onlyTheExpectedCheckpointSequencePasses() {
        assertTrue(inspectAfterRecording(entered, confirmed))
        // The same two types in reverse order must not pass.
        assertFalse(inspectAfterRecording(confirmed, entered))
    }
}
