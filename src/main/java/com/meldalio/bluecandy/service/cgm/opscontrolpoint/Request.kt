/*
 * Defines each request that can be sent to the CGM ops control point, as subclasses of a sealed
 * class whose type argument names the response the caller should expect back. Each request carries
 * a one-byte op code. Requests without a payload are singleton objects that are also their own
 * parser, through an EmptyParser whose factory simply returns the singleton. Requests with a value
 * are data classes whose companion object is the parser; it delegates to a value-specific parser
 * that is given one function to build the request from a value and one to read that value back
 * out. Because the class is sealed, a `when` over Request can cover every case without an else
 * branch.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * T is covariant, so a SetHypoAlertLevel, which is a Request<GenericResponse>, can be passed
 * wherever a Request<Response> is accepted. Getters name their own typed response, while setters
 * and the session and reset commands expect GenericResponse.
 */
sealed class Request<out T : Response> : Command {

    /**
     * Re-declared abstract so every subclass must supply a code. Data classes forward to their
     * companion's OP_CODE, so the code can be read from the type without an instance; objects
     * store the code directly.
     */
    abstract override val opCode: UByte

    /**
     * As an object it is both the request and its parser, and the EmptyParser factory returns this
     * same instance. It therefore has no fields, and equality is identity.
     */
    object StartSession : Request<Response.GenericResponse>(),
        Parser<StartSession> by EmptyParser<StartSession>({ StartSession }) {
        override val opCode: UByte = 0x1Au
    }

    object StopSession : Request<Response.GenericResponse>(),
        Parser<StopSession> by EmptyParser<StopSession>({ StopSession }) {
        override val opCode: UByte = 0x1Bu

    }

    /**
     * CalibrationParser gets two lambdas: the first wraps a Calibration in a new request, and the
     * second reads it back from `calibration`. Both must follow any change to this field.
     */
    data class SetCalibrationValue(val calibration: Calibration) : Request<Response.GenericResponse>() {

        companion object : Parser<SetCalibrationValue> by CalibrationParser<SetCalibrationValue>(
            { SetCalibrationValue(it) },
            { it.calibration }
        ) {
            // Set and get requests sit on adjacent codes: set here is 0x04 and get is 0x05. The
            // same +1 pattern holds for the communication interval (0x01/0x02) and for each alert
            // level, for example hypo at 0x0D/0x0E.
            const val OP_CODE: UByte = 0x04u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    data class GetCalibrationValue(
        /**
         * A 16bit numeric representation of the desired record number. Multiple records may exist. Use
         * [.FIRST_CALIBRATION_RECORD] to describe the earliest available calibration record. Use
         * [.LAST_CALIBRATION_RECORD] to indicate the last (=most recent) calibration record.
         */
        val recordNumber: UShort
    ) : Request<Response.CalibrationValueResponse>() {
        /**
         * The record number goes through UShortParser as a 16-bit value. As a data class, two
         * requests for the same record number compare equal.
         */
        companion object : Parser<GetCalibrationValue> by UShortParser<GetCalibrationValue>(
            { GetCalibrationValue(it) },
            { it.recordNumber }
        ) {
            const val OP_CODE: UByte = 0x05u
            const val FIRST_CALIBRATION_RECORD: UShort = 0u

            /**
             * Requests the most recently entered calibration record. `0xFFFF` is the unsigned 16bit
             * representation of `-1`.
             */
            const val LAST_CALIBRATION_RECORD: UShort = 0xFFFFu
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Sets the interval, in minutes, at which the device communicates with the application.
     */
    data class SetCommunicationInterval(
        /**
         * The interval to set for up-to-date communication between the application and the sensor. If
         * set to [.COMMUNICATION_INTERVAL_FASTEST], we have the fastest possible communication
         * interval, whereas specifying [.COMMUNICATION_INTERVAL_DISABLED] disables
         * scheduled communications completely.
         */
        val minutes: UByte
    ) : Request<Response.GenericResponse>() {

        /**
         * The interval is one unsigned byte, so values run from 0 to 255. Both ends are taken by
         * the constants below rather than meaning 0 or 255 minutes.
         */
        companion object : Parser<SetCommunicationInterval> by UByteParser<SetCommunicationInterval>(
            { SetCommunicationInterval(it) },
            { it.minutes }
        ) {
            const val COMMUNICATION_INTERVAL_DISABLED: UByte = 0u
            const val COMMUNICATION_INTERVAL_FASTEST: UByte = 0xFFu

            const val OP_CODE: UByte = 0x01u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Reading the interval pairs with CommunicationIntervalResponse rather than GenericResponse,
     * so the caller's reply type carries the interval.
     */
    object GetCommunicationInterval :
        Request<Response.CommunicationIntervalResponse>(),
        Parser<GetCommunicationInterval> by EmptyParser<GetCommunicationInterval>({ GetCommunicationInterval }) {
        override val opCode: UByte = 0x02u
    }

    object GetHypoAlertLevel : Request<Response.HypoAlertLevelResponse>(),
        Parser<GetHypoAlertLevel> by EmptyParser<GetHypoAlertLevel>({ GetHypoAlertLevel }) {
        override val opCode: UByte = 0x0Eu
    }

    /**
     * Every alert-level and rate setter below shares this shape: one
     * SafeMeasurement<SafeGlucoseConcentration> field handled by GlucoseConcentrationParser. Only
     * the op code differs between them.
     */
    data class SetHypoAlertLevel(
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Request<Response.GenericResponse>() {
        companion object : Parser<SetHypoAlertLevel> by GlucoseConcentrationParser<SetHypoAlertLevel>(
            { SetHypoAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x0Du
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    object GetHyperAlertLevel : Request<Response.HyperAlertLevelResponse>(),
        Parser<GetHyperAlertLevel> by EmptyParser<GetHyperAlertLevel>({ GetHyperAlertLevel }) {
        override val opCode: UByte = 0x11u
    }

    data class SetHyperAlertLevel(
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Request<Response.GenericResponse>() {

        companion object : Parser<SetHyperAlertLevel> by GlucoseConcentrationParser<SetHyperAlertLevel>(
            { SetHyperAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x10u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Patient high uses 0x07/0x08 and patient low uses 0x0A/0x0B, separate from the hypo
     * (0x0D/0x0E) and hyper (0x10/0x11) levels. Each is its own request with its own typed get
     * response.
     */
    object GetPatientHighAlertLevel : Request<Response.PatientHighAlertLevelResponse>(),
        Parser<GetPatientHighAlertLevel> by EmptyParser<GetPatientHighAlertLevel>({ GetPatientHighAlertLevel }) {
        override val opCode: UByte = 0x08u
    }

    data class SetPatientHighAlertLevel(val value: SafeMeasurement<SafeGlucoseConcentration>) :
        Request<Response.GenericResponse>() {

        companion object : Parser<SetPatientHighAlertLevel> by GlucoseConcentrationParser<SetPatientHighAlertLevel>(
            { SetPatientHighAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x07u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    object GetPatientLowAlertLevel : Request<Response.PatientLowAlertLevelResponse>(),
        Parser<GetPatientLowAlertLevel> by EmptyParser<GetPatientLowAlertLevel>({ GetPatientLowAlertLevel }) {
        override val opCode: UByte = 0x0Bu
    }

    data class SetPatientLowAlertLevel(val value: SafeMeasurement<SafeGlucoseConcentration>) :
        Request<Response.GenericResponse>() {

        companion object : Parser<SetPatientLowAlertLevel> by GlucoseConcentrationParser<SetPatientLowAlertLevel>(
            { SetPatientLowAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x0Au
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * The rate requests follow the same pairing, with decrease at 0x13/0x14 and increase at
     * 0x16/0x17.
     */
    object GetRateOfDecreaseAlertLevel : Request<Response.RateOfDecreaseAlertLevelResponse>(),
        Parser<GetRateOfDecreaseAlertLevel> by EmptyParser<GetRateOfDecreaseAlertLevel>({ GetRateOfDecreaseAlertLevel }) {
        override val opCode: UByte = 0x14u
    }

    data class SetRateOfDecreaseAlertLevel(
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Request<Response.GenericResponse>() {

        companion object : Parser<SetRateOfDecreaseAlertLevel> by GlucoseConcentrationParser<SetRateOfDecreaseAlertLevel>(
            { SetRateOfDecreaseAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x13u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    object GetRateOfIncreaseAlertLevel : Request<Response.RateOfIncreaseAlertLevelResponse>(),
        Parser<GetRateOfIncreaseAlertLevel> by EmptyParser<GetRateOfIncreaseAlertLevel>({ GetRateOfIncreaseAlertLevel }) {
        override val opCode: UByte = 0x17u
    }

    data class SetRateOfIncreaseAlertLevel(
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Request<Response.GenericResponse>() {

        companion object : Parser<SetRateOfIncreaseAlertLevel> by GlucoseConcentrationParser<SetRateOfIncreaseAlertLevel>(
            { SetRateOfIncreaseAlertLevel(it) },
            { it.value }
        ) {
            const val OP_CODE: UByte = 0x16u
        }

        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Takes no value and expects only a GenericResponse. Like the other objects, it parses through
     * an EmptyParser that returns the object itself.
     */
    object ResetDeviceSpecificAlert :
        Request<Response.GenericResponse>(),
        Parser<ResetDeviceSpecificAlert> by EmptyParser<ResetDeviceSpecificAlert>({ ResetDeviceSpecificAlert }) {
        override val opCode: UByte = 0x19u
    }
}
