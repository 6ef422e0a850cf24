/*
 * Records the service-side steps of a calibration as checkpoints and checks them: the service
 * input, the connection state before calibrating, the expected record number and the created
 * calibration. The inspector expects these four in that order from index 0 and signs the first
 * three by type. The last is signed only if its message contains the service input's glucose
 * concentration, wrapped in the form built inside the inspector. Otherwise the inspection fails
 * with both values in the message.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.inspector

internal class ConfidenceCalibrationSafetySection : CalibrationSafetySection() {

    companion object {
        private val serviceCalibrationInput = CheckpointTypeId(
            name = "serviceCalibrationInput",
            extendedIdAsString = "e4098586-bd72-41a7-957e-ec9b08d283db"
        )

        private val preCalibrationConnected = CheckpointTypeId(
            name = "preCalibrationConnected",
            extendedIdAsString = "dd488252-293c-429e-bd8a-282aab50effa"
        )

        private val expectedCalibrationRecordNumber = CheckpointTypeId(
            name = "expectedCalibrationRecordNumber",
            extendedIdAsString = "8f38bb41-452d-4d97-b042-40f3a4cc90c8"

        )

        private val calibrationCreated = CheckpointTypeId(
            name = "calibrationCreated",
            extendedIdAsString = "d52d5fde-2b42-48d1-b436-a6d1213911f8"
        )

        /**
         * Group 1 captures the text SafeGlucoseConcentration(value=...), with only digits and dots
         * as the value. It is used only to show the created value in the failure message.
         */
        private val GLUCOSE_MESSAGE_REGEX =
            ".*(SafeGlucoseConcentration\\(value=[0-9.]+\\)).*".toRegex()
    }

    // The created calibration must carry the same glucose concentration as the service input.
    override fun createInspector(): SectionInspector =
        inspector(sectionId) {
            val serviceInputCheckpoint = checkpoint(0)
            serviceInputCheckpoint.signIf { it.typeId == serviceCalibrationInput }

            // indexOf returns the index of the first equal element, so this looks up
            // checkpoint(1), and the next two lookups give indexes 2 and 3.
            val preConnectedCheckpoint =
                checkpoint(checkpoints.indexOf(serviceInputCheckpoint) + 1)
            preConnectedCheckpoint.signIf { it.typeId == preCalibrationConnected }

            val expectedCalibrationRecordNumberCheckpoint =
                checkpoint(checkpoints.indexOf(preConnectedCheckpoint) + 1)
            expectedCalibrationRecordNumberCheckpoint.signIf { it.typeId == expectedCalibrationRecordNumber }

            // The service input message is the glucose concentration's string form. An input
            // message X therefore becomes the expected substring
            // glucoseConcentration=Valid(safeValue=X).
            val serviceCalibrationInputGlucose = "glucoseConcentration=Valid(safeValue=${serviceInputCheckpoint.checkpoint.message!!})"
            val calibrationCreatedCheckpoint =
                checkpoint(checkpoints.indexOf(expectedCalibrationRecordNumberCheckpoint) + 1)

            // in on two strings tests for a substring, so other fields of the calibration text
            // around the match do not matter.
            val isGlucoseConcentrationSame =
                serviceCalibrationInputGlucose in calibrationCreatedCheckpoint.checkpoint.message!!

            if (isGlucoseConcentrationSame) {
                calibrationCreatedCheckpoint.sign()
            } else {
                // If the regex finds no match, !! throws a NullPointerException before fail is
                // reached.
                val glucoseConcentrationFromCalibrationCreated =
                    GLUCOSE_MESSAGE_REGEX.find(calibrationCreatedCheckpoint.checkpoint.message!!)!!
                        .groupValues[1]

                fail(
                    "Glucose concentration in serviceCalibrationInput checkpoint and " +
                            "calibrationCreated checkpoint are different! \n" +
                            " serviceCalibrationInput=$serviceCalibrationInputGlucose\n" +
                            "calibrationCreated=$glucoseConcentrationFromCalibrationCreated"
                )
            }
        }

    override fun preCalibrationConnected(connectionState: String) {
        record(
            checkpointTypeId = preCalibrationConnected,
            message = "connectionState=$connectionState"
        )
    }

    override fun serviceCalibrationInput(glucoseConcentration: SafeGlucoseConcentration) {
        // The bare string form is stored because the inspector puts it unchanged into the expected
        // text.
        record(
            checkpointTypeId = serviceCalibrationInput,
            message = "$glucoseConcentration"
        )
    }

    override fun expectedCalibrationRecordNumber(
        lastCalibrationRecordNumber: String,
        expectedNextCalibrationNumber: String
    ) {
        record(
            checkpointTypeId = expectedCalibrationRecordNumber,
            message = "lastCalibration=$lastCalibrationRecordNumber, nextCalibration=$expectedNextCalibrationNumber"
        )
    }

    override fun calibrationCreated(calibration: String) {
        record(
            checkpointTypeId = calibrationCreated,
            message = "calibration=$calibration"
        )
    }
}
