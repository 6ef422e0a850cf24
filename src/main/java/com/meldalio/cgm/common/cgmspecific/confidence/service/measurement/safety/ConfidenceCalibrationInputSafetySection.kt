/*
 * Records the glucose values of a calibration as typed checkpoints and defines the check their
 * order must pass. The prefilled, input and confirmed methods each record one checkpoint of their
 * own type, with the value in the message. The inspector from createInspector reads this section's
 * checkpoints from index 0: either one prefilled checkpoint or a run of entered ones, then a
 * confirmation right after them. Callers therefore record one prefilled value or any number of
 * entered values, and then call confirmed.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety

import com.meldalio.cgm.common.service.safety.CalibrationInputSafetySection
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.inspector

internal class ConfidenceCalibrationInputSafetySection : CalibrationInputSafetySection() {

    /**
     * The inspector tells these three checkpoints apart only by comparing typeId with these ids.
     */
    companion object {
        private val inputCheckpoint = CheckpointTypeId(
            name = "calibrationValueEntered",
            extendedIdAsString = "885135f9-7b52-48b5-a90a-84dfcd9db41b"
        )
        private val prefilledCheckpoint = CheckpointTypeId(
            name = "calibrationValuePrefilled",
            extendedIdAsString = "35048850-73db-4df7-8932-c510206f4d3c"
        )
        private val confirmedCheckpoint = CheckpointTypeId(
            name = "calibrationValueConfirmed",
            extendedIdAsString = "cc2bb776-4959-4fb2-bbfa-72ea1d6e4ab1"
        )
    }

    // Expects either one prefilled value or one or more entered values, followed by the confirmation.
    override fun createInspector(): SectionInspector = inspector(sectionId) {
        val firstCheckpoint = checkpoint(0)
        val inputCheckpoints = when (firstCheckpoint.checkpoint.typeId) {
            inputCheckpoint -> {
                val inputCheckpoints =
                    checkpoints.takeWhile { it.checkpoint.typeId == inputCheckpoint }
                inputCheckpoints.forEach { it.sign() }
                inputCheckpoints
            }

            // Only this first checkpoint is taken, so the next checkpoint, at index 1, must be the
            // confirmation.
            prefilledCheckpoint -> {
                firstCheckpoint.sign()
                listOf(firstCheckpoint)
            }

            else -> fail("Invalid first checkpoint")
        }

        // The index equals the count of signed input checkpoints, so it points at the checkpoint
        // right after them: 2 in the example above, and 1 after a prefilled value.
        checkpoint(inputCheckpoints.size).signIf { it.typeId == confirmedCheckpoint }
    }

    override fun prefilled(prefilledGlucoseConcentration: SafeFixedPointNumber) {
        record(
            checkpointTypeId = prefilledCheckpoint,
            message = "amount=$prefilledGlucoseConcentration",
        )
    }

    /**
     * Both the typed text and the value parsed from it are kept in the message.
     */
    override fun input(rawInput: String, parsedGlucoseConcentration: SafeFixedPointNumber) {
        record(
            checkpointTypeId = inputCheckpoint,
            message = "rawInput=$rawInput, amount=$parsedGlucoseConcentration"
        )
    }

    override fun confirmed(confirmedGlucoseConcentration: SafeFixedPointNumber) {
        record(
            checkpointTypeId = confirmedCheckpoint,
            message = "amount=$confirmedGlucoseConcentration",
        )
    }
}
