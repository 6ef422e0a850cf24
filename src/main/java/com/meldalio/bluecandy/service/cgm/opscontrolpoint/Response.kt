/*
 * Models the responses of the CGM ops control point as a sealed hierarchy of immutable data
 * classes, each tagged with a one-byte op code. Each subclass's companion object is its Parser, so
 * callers read or write a type through the companion, for example
 * CalibrationValueResponse.read(reader, features). The companions hold no parsing logic of their
 * own. Each forwards read and write to a private delegate built from a shared parser, passing the
 * reader or writer and the feature set through unchanged. Most delegates take a wrap function,
 * which builds the response from its decoded payload, and an unwrap function, which pulls the
 * payload back out for writing.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * Because the class is sealed, a when over Response that names every subclass needs no else
 * branch. Adding a subclass makes such expressions fail to compile until they handle it.
 */
sealed class Response : Command {

    /**
     * Re-declared abstract so each subclass must supply it. Every subclass here answers with its
     * companion's OP_CODE, which keeps the tag on an instance equal to the constant on its parser.
     */
    abstract override val opCode: UByte

    /**
     * Carries one Calibration record; how its bytes are laid out is decided entirely by
     * CalibrationParser.
     */
    data class CalibrationValueResponse (
        val calibration: Calibration
    ) : Response() {
        /**
         * The companion holds the op code and is also the Parser, so the class name itself can be
         * passed wherever a Parser<CalibrationValueResponse> is expected.
         */
        companion object : Parser<CalibrationValueResponse> {
            const val OP_CODE: UByte = 0x06u
            /**
             * The function references let the shared CalibrationParser produce and consume this
             * concrete type without knowing it. The delegate is created once, when the companion
             * object is initialized.
             */
            private val delegate = CalibrationParser(::wrapCalibration, ::unwrapCalibration)
            private fun wrapCalibration(calibration: Calibration): CalibrationValueResponse {
                return CalibrationValueResponse(calibration)
            }
            private fun unwrapCalibration(response: CalibrationValueResponse): Calibration {
                return response.calibration
            }
            /**
             * Whatever the delegate does with featureSet applies here too; this method adds no
             * checks of its own.
             */
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): CalibrationValueResponse {
                return delegate.read(dataReader, featureSet)
            }
            /**
             * Returning the delegate's Unit result just returns Unit; the only effect is what the
             * delegate puts into dataWriter.
             */
            override fun write(dataWriter: DataWriterLittleEndian, command: CalibrationValueResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        /**
         * A getter in the class body rather than a constructor property, so the op code is left
         * out of equals, hashCode, copy and toString. Two responses compare equal by payload
         * alone.
         */
        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * The interval is an unsigned byte, so the UByte type alone limits it to 0 through 255
     * minutes.
     */
    data class CommunicationIntervalResponse (
        val minutes: UByte
    ) : Response() {
        companion object : Parser<CommunicationIntervalResponse> {
            const val OP_CODE: UByte = 0x03u
            /**
             * Same wrap and unwrap pattern as the calibration response, with a UByte as the
             * payload type.
             */
            private val delegate = UByteParser(::wrapMinutes, ::unwrapMinutes)
            private fun wrapMinutes(minutes: UByte): CommunicationIntervalResponse {
                return CommunicationIntervalResponse(minutes)
            }
            private fun unwrapMinutes(response: CommunicationIntervalResponse): UByte {
                return response.minutes
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): CommunicationIntervalResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: CommunicationIntervalResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Holds two values, requestOpCode and responseCode, so it cannot use the single-payload wrap
     * and unwrap pattern the other responses share.
     */
    data class GenericResponse (
        val requestOpCode: UByte,
        val responseCode: ResponseCode
    ) : Response() {
        companion object : Parser<GenericResponse> {
            const val OP_CODE: UByte = 0x1Cu
            /**
             * GenericResponseParser takes no arguments, and its read is typed to return
             * GenericResponse, so it builds and takes apart this class itself rather than through
             * wrap and unwrap functions.
             */
            private val delegate = GenericResponseParser()
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): GenericResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: GenericResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * This and the five classes after it are identical apart from their names and OP_CODE. Each
     * holds one SafeMeasurement<SafeGlucoseConcentration> and uses GlucoseConcentrationParser, so
     * a change to the byte encoding belongs in that parser, not here.
     */
    data class HyperAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<HyperAlertLevelResponse> {
            const val OP_CODE: UByte = 0x12u
            /**
             * Each alert-level companion builds its own GlucoseConcentrationParser instance; the
             * instances differ only in the wrap and unwrap references they hold.
             */
            private val delegate = GlucoseConcentrationParser(::wrapHyperAlertLevel, ::unwrapHyperAlertLevel)
            private fun wrapHyperAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): HyperAlertLevelResponse {
                return HyperAlertLevelResponse(measurement)
            }
            private fun unwrapHyperAlertLevel(response: HyperAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): HyperAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: HyperAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    data class HypoAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<HypoAlertLevelResponse> {
            const val OP_CODE: UByte = 0x0Fu
            /**
             * The delegate's type comes from these references. Passing another companion's wrap or
             * unwrap here would not compile, because the response types would not match.
             */
            private val delegate = GlucoseConcentrationParser(::wrapHypoAlertLevel, ::unwrapHypoAlertLevel)
            private fun wrapHypoAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): HypoAlertLevelResponse {
                return HypoAlertLevelResponse(measurement)
            }
            private fun unwrapHypoAlertLevel(response: HypoAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): HypoAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: HypoAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Identical in shape to the hyper and hypo responses; only the op code written by the delegate
     * context and the class produced on read differ.
     */
    data class PatientHighAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<PatientHighAlertLevelResponse> {
            const val OP_CODE: UByte = 0x09u
            private val delegate = GlucoseConcentrationParser(::wrapPatientHighAlertLevel, ::unwrapPatientHighAlertLevel)
            private fun wrapPatientHighAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): PatientHighAlertLevelResponse {
                return PatientHighAlertLevelResponse(measurement)
            }
            private fun unwrapPatientHighAlertLevel(response: PatientHighAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): PatientHighAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            /**
             * The parameter is named command because Response implements Command and Parser's
             * write signature uses that name; here it is always a PatientHighAlertLevelResponse.
             */
            override fun write(dataWriter: DataWriterLittleEndian, command: PatientHighAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    data class PatientLowAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<PatientLowAlertLevelResponse> {
            const val OP_CODE: UByte = 0x0Cu
            private val delegate = GlucoseConcentrationParser(::wrapPatientLowAlertLevel, ::unwrapPatientLowAlertLevel)
            private fun wrapPatientLowAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): PatientLowAlertLevelResponse {
                return PatientLowAlertLevelResponse(measurement)
            }
            private fun unwrapPatientLowAlertLevel(response: PatientLowAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): PatientLowAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: PatientLowAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    /**
     * Holds a glucose concentration measurement like the level responses, read and written through
     * the same GlucoseConcentrationParser.
     */
    data class RateOfDecreaseAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<RateOfDecreaseAlertLevelResponse> {
            const val OP_CODE: UByte = 0x15u
            private val delegate = GlucoseConcentrationParser(::wrapRateOfDecreaseAlertLevel, ::unwrapRateOfDecreaseAlertLevel)
            private fun wrapRateOfDecreaseAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): RateOfDecreaseAlertLevelResponse {
                return RateOfDecreaseAlertLevelResponse(measurement)
            }
            private fun unwrapRateOfDecreaseAlertLevel(response: RateOfDecreaseAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): RateOfDecreaseAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: RateOfDecreaseAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        override val opCode: UByte
            get() = OP_CODE
    }

    data class RateOfIncreaseAlertLevelResponse (
        val value: SafeMeasurement<SafeGlucoseConcentration>
    ) : Response() {
        companion object : Parser<RateOfIncreaseAlertLevelResponse> {
            /**
             * The OP_CODE values in this class are pairwise distinct: 0x03, 0x06, 0x09, 0x0C,
             * 0x0F, 0x12, 0x15, 0x18 and 0x1C. A new subclass needs a value outside this set to
             * stay distinguishable by opCode.
             */
            const val OP_CODE: UByte = 0x18u
            private val delegate = GlucoseConcentrationParser(::wrapRateOfIncreaseAlertLevel, ::unwrapRateOfIncreaseAlertLevel)
            private fun wrapRateOfIncreaseAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): RateOfIncreaseAlertLevelResponse {
                return RateOfIncreaseAlertLevelResponse(measurement)
            }
            private fun unwrapRateOfIncreaseAlertLevel(response: RateOfIncreaseAlertLevelResponse): SafeMeasurement<SafeGlucoseConcentration> {
                return response.value
            }
            override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): RateOfIncreaseAlertLevelResponse {
                return delegate.read(dataReader, featureSet)
            }
            override fun write(dataWriter: DataWriterLittleEndian, command: RateOfIncreaseAlertLevelResponse, featureSet: Set<Feature>) {
                return delegate.write(dataWriter, command, featureSet)
            }
        }
        /**
         * Returns 0x18 on every instance, whatever value it carries, because the getter reads the
         * companion constant.
         */
        override val opCode: UByte
            get() = OP_CODE
    }
}
