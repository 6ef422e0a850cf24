/*
 * Encodes and decodes RACP control point messages, converting between RacpValue objects and GATT
 * bytes. Every message starts with a one-byte op code. toGattData writes that byte and then a body
 * chosen by the value's subtype, while toValue reads it and parses the matching body. Query bodies
 * are an operator byte, then for some operators a filter type byte, then sequence-number or
 * date-time operands. The nested RacpQueryReader parses queries using the same injected date-time
 * converter. Multi-byte numbers are little-endian, and a known message must fill the reader
 * exactly or decoding throws DataConverterException.
 */
package com.meldalio.bluecandy.converter.racp

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.bytesLeft
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime

/**
 * The injected date-time converter decides how date-time operands are written and read, and so how
 * many bytes they take.
 */
class RacpDataConverter(private val dateTimeDataConverter: DataConverter<DateTime>) :
    DataConverter<RacpValue> {

    /**
     * Throws when the reader still holds unread bytes, so toValue rejects a known message that has
     * trailing data after its body.
     */
    private fun assertEndOfReader(dataReader: DataReader) {
        if (dataReader.bytesLeft > 0) {
            throw DataConverterException(
                "Expected end of reader data, but ${dataReader.bytesLeft} bytes left that are " +
                        "unprocessed"
            )
        }
    }

    /**
     * Reads one byte as an op code; any value outside 0x01..0x06 becomes Reserved instead of
     * throwing, so a response naming an unknown request still decodes.
     */
    private fun readOpCode(dataReader: DataReader) : RacpOpCode {
        return when (dataReader.readUInt8()) {
            0x01U.toUByte() -> RacpOpCode.ReportStoredRecords
            0x02U.toUByte() -> RacpOpCode.DeleteStoredRecords
            0x03U.toUByte() -> RacpOpCode.AbortOperation
            0x04U.toUByte() -> RacpOpCode.ReportNumberOfStoredRecords
            0x05U.toUByte() -> RacpOpCode.NumberOfStoredRecordsResponse
            0x06U.toUByte() -> RacpOpCode.ResponseCode
            else -> RacpOpCode.Reserved
        }
    }

    /**
     * Consumes the operator byte of messages that carry no query and throws unless it is zero,
     * e.g. 03 00 decodes to AbortOperation but 03 01 throws.
     */
    private fun readOperatorAndAssertZero(dataReader: DataReader) {
        val operator = dataReader.readUInt8()
        if (operator != 0U.toUByte()) {
            throw DataConverterException("Expected Operator=0, but Operator is $operator")
        }
    }

    /**
     * Reads one byte as a response code; values outside 0x01..0x09 map to Reserved rather than
     * failing.
     */
    private fun readResponseCode(dataReader: DataReader) : RacpResponseCode {
        return when (dataReader.readUInt8()) {
            0x01U.toUByte() -> RacpResponseCode.Success
            0x02U.toUByte() -> RacpResponseCode.OpCodeNotSupported
            0x03U.toUByte() -> RacpResponseCode.InvalidOperator
            0x04U.toUByte() -> RacpResponseCode.OperatorNotSupported
            0x05U.toUByte() -> RacpResponseCode.InvalidOperand
            0x06U.toUByte() -> RacpResponseCode.NoRecordsFound
            0x07U.toUByte() -> RacpResponseCode.AbortUnsuccessful
            0x08U.toUByte() -> RacpResponseCode.ProcedureNotCompleted
            0x09U.toUByte() -> RacpResponseCode.OperandNotSupported
            else -> RacpResponseCode.Reserved
        }
    }

    /**
     * Delegates to the injected converter, so the layout and length of the written date-time
     * depend entirely on it.
     */
    private fun writeDateTime(dataWriter: DataWriter, dateTime: DateTime) {
        dateTimeDataConverter.toGattData(dataWriter, dateTime)
    }

    /**
     * Inverse of readOpCode; Reserved has no byte to write, so it reaches the else branch and
     * throws.
     */
    private fun writeOpCode(dataWriter: DataWriter, opCode: RacpOpCode) {
        dataWriter.writeUInt8(
            when (opCode) {
                RacpOpCode.ReportStoredRecords -> 0x01U.toUByte()
                RacpOpCode.DeleteStoredRecords -> 0x02U.toUByte()
                RacpOpCode.AbortOperation -> 0x03U.toUByte()
                RacpOpCode.ReportNumberOfStoredRecords -> 0x04U.toUByte()
                RacpOpCode.NumberOfStoredRecordsResponse -> 0x05U.toUByte()
                RacpOpCode.ResponseCode -> 0x06U.toUByte()
                else -> throw DataConverterException("Unknown OpCode: $opCode")
            }
        )
    }

    /**
     * Filter type byte that follows operators 0x02 to 0x04: 0x01 for sequence numbers and 0x02 for
     * user-facing time. The when covers both enum entries, so it needs no else.
     */
    private fun writeOperandFilterType(dataWriter: DataWriter, operandFilterType: OperandFilterType) {
        when(operandFilterType) {
            OperandFilterType.SequenceNumber -> dataWriter.writeUInt8(0x01U)
            OperandFilterType.UserFacingTime -> dataWriter.writeUInt8(0x02U)
        }
    }

    private fun writeOperator(dataWriter: DataWriter, operator: UByte) {
        dataWriter.writeUInt8(operator)
    }

    /**
     * Writes an operator byte, then for the bounded operators the filter type and operands. For
     * example, GreaterThanOrEqualToSequenceNumber(0x0102) becomes 03 01 02 01: operator 0x03,
     * filter 0x01, then 0x0102 low byte first. RacpQuery.Reserved has no encoding and throws.
     */
    private fun writeQuery(dataWriter: DataWriterLittleEndian, query: RacpQuery) {
        when (query) {
            is RacpQuery.AllRecords -> {
                // AllRecords is the operator byte alone, with no filter type or operand.
                dataWriter.writeUInt8(0x01U)
            }
            is RacpQuery.LessThanOrEqualToSequenceNumber -> {
                // The date-time variant below uses the same operator 0x02; only the filter type
                // byte tells the reader which operand follows.
                dataWriter.writeUInt8(0x02U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumber)
            }
            is RacpQuery.LessThanOrEqualToDateTime -> {
                dataWriter.writeUInt8(0x02U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter.dataWriter, query.dateTime)
            }
            is RacpQuery.GreaterThanOrEqualToSequenceNumber -> {
                dataWriter.writeUInt8(0x03U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumber)
            }
            is RacpQuery.GreaterThanOrEqualToDateTime -> {
                dataWriter.writeUInt8(0x03U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter.dataWriter, query.dateTime)
            }
            is RacpQuery.WithinRangeOfSequenceNumbers -> {
                // The lower bound is written before the upper bound, and getWithinRange reads them
                // in the same order, so swapping these lines would swap the decoded bounds.
                dataWriter.writeUInt8(0x04U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumberLowerBound)
                writeSequenceNumber(dataWriter, query.sequenceNumberUpperBound)
            }
            is RacpQuery.WithinRangeOfDateTimes -> {
                dataWriter.writeUInt8(0x04U)
                writeOperandFilterType(dataWriter.dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter.dataWriter, query.dateTimeLowerBound)
                writeDateTime(dataWriter.dataWriter, query.dateTimeUpperBound)
            }
            is RacpQuery.FirstRecord -> {
                // FirstRecord and LastRecord, like AllRecords, are a single operator byte.
                dataWriter.writeUInt8(0x05U)
            }
            is RacpQuery.LastRecord -> {
                dataWriter.writeUInt8(0x06U)
            }
            else -> throw DataConverterException("Unknown query: $query")
        }
    }

    /**
     * Inverse of readResponseCode; Reserved cannot be written and throws.
     */
    private fun writeResponseCode(dataWriter: DataWriter, value: RacpResponseCode) {
        dataWriter.writeUInt8(
            when(value) {
                RacpResponseCode.Success -> 0x01U.toUByte()
                RacpResponseCode.OpCodeNotSupported -> 0x02U.toUByte()
                RacpResponseCode.InvalidOperator -> 0x03U.toUByte()
                RacpResponseCode.OperatorNotSupported -> 0x04U.toUByte()
                RacpResponseCode.InvalidOperand -> 0x05U.toUByte()
                RacpResponseCode.NoRecordsFound -> 0x06U.toUByte()
                RacpResponseCode.AbortUnsuccessful -> 0x07U.toUByte()
                RacpResponseCode.ProcedureNotCompleted -> 0x08U.toUByte()
                RacpResponseCode.OperandNotSupported -> 0x09U.toUByte()
                else -> throw DataConverterException("Unknown RacpResponseCode: $value")
            }
        )
    }

    /**
     * Writes two bytes through the little-endian writer, so 0x0102 goes out as 02 01.
     */
    private fun writeSequenceNumber(dataWriter: DataWriterLittleEndian, sequenceNumber: UShort) {
        dataWriter.writeUInt16(sequenceNumber)
    }

    /**
     * Writes the op code the value reports, then the body its subtype requires. For example, a
     * ReportStoredRecords value with op code ReportStoredRecords and query AllRecords becomes 01
     * 01. A Reserved op code or an unlisted subtype throws.
     */
    override fun toGattData(dataWriter: DataWriter, value: RacpValue) {
        val leWriter = dataWriter.littleEndian()

        // A single byte has no byte order, so the plain writer is enough here; the op code comes
        // from the value itself, not from the subtype matched below.
        writeOpCode(dataWriter, value.opCode)

        when (value) {
            is RacpValue.ReportStoredRecords -> {
                writeQuery(leWriter, value.query)
            }
            is RacpValue.DeleteStoredRecords -> {
                writeQuery(leWriter, value.query)
            }
            is RacpValue.AbortOperation -> {
                // AbortOperation has no query; its body is only a zero operator byte.
                writeOperator(leWriter.dataWriter, 0U)
            }
            is RacpValue.ReportNumberOfStoredRecords -> {
                writeQuery(leWriter, value.query)
            }
            is RacpValue.NumberOfStoredRecordsResponse -> {
                // Count response: a zero operator, then the count as a little-endian UInt16, so 10
                // records gives 00 0A 00 after the op code.
                writeOperator(leWriter.dataWriter, 0U)
                leWriter.writeUInt16(value.numberOfStoredRecords)
            }
            is RacpValue.ResponseCode -> {
                // Response body: a zero operator, the op code of the request being answered, then
                // the result code. Answering ReportStoredRecords with Success gives 00 01 01 after
                // the op code.
                writeOperator(leWriter.dataWriter, 0U)
                writeOpCode(leWriter.dataWriter, value.requestOpCode)
                writeResponseCode(leWriter.dataWriter, value.responseCode)
            }
            else -> throw DataConverterException("Unknown value: $value")
        }
    }

    /**
     * Reads the op code byte and parses the body that belongs to it, then for known op codes
     * requires the reader to be empty.
     */
    override fun toValue(dataReader: DataReader): RacpValue {
        val leReader = dataReader.littleEndian()

        // Cleared only for unknown op codes, whose body layout is not known and so cannot be
        // checked for length.
        var consumeAllBytes = true

        // The first byte is matched directly against the op code values rather than through
        // readOpCode, so an unknown value falls to the Reserved branch below.
        val value = when (leReader.readUInt8()) {
            0x01U.toUByte() -> {
                RacpValue.ReportStoredRecords(
                    racpQueryReader.toQuery(leReader)
                )
            }
            0x02U.toUByte() -> {
                RacpValue.DeleteStoredRecords(
                    racpQueryReader.toQuery(leReader)
                )
            }
            0x03U.toUByte() -> {
                readOperatorAndAssertZero(leReader)
                RacpValue.AbortOperation
            }
            0x04U.toUByte() -> {
                RacpValue.ReportNumberOfStoredRecords(
                    racpQueryReader.toQuery(leReader)
                )
            }
            0x05U.toUByte() -> {
                readOperatorAndAssertZero(leReader)
                // Example: 05 00 0A 00 decodes to a count of 10; a non-zero operator byte throws
                // before the count is read.
                RacpValue.NumberOfStoredRecordsResponse(
                    leReader.readUInt16()
                )
            }
            0x06U.toUByte() -> {
                readOperatorAndAssertZero(leReader)
                // Example: 06 00 04 06 decodes to ResponseCode(ReportNumberOfStoredRecords,
                // NoRecordsFound); unknown request or result bytes decode as Reserved.
                RacpValue.ResponseCode(
                    readOpCode(leReader),
                    readResponseCode(leReader)
                )
            }
            else -> {
                // Any bytes after an unknown op code are left unread and accepted.
                consumeAllBytes = false
                RacpValue.Reserved
            }
        }

        // Runs for every known op code. This includes the case where the query operator was
        // unknown and toQuery returned Reserved without reading its operands, so such a message
        // with operands throws here.
        if (consumeAllBytes) {
            assertEndOfReader(dataReader)
        }

        return value
    }

    /**
     * Tells which operand kind follows a bounded query's operator; used both when writing and,
     * through RacpQueryReader, when reading.
     */
    enum class OperandFilterType {
        SequenceNumber,
        UserFacingTime
    }

    /**
     * Built from the same date-time converter as the writing side, so encoded and decoded
     * date-times share one format. It is initialized at construction, before toValue can run.
     */
    private val racpQueryReader = RacpQueryReader(dateTimeDataConverter)

    /**
     * Parses the query part of request messages; it holds no state besides the converter, so one
     * instance serves every call.
     */
    internal class RacpQueryReader(private val dateTimeDataConverter: DataConverter<DateTime>) {

        // Handles operator 0x03: reads the filter type, then one operand of that kind.
        private fun getQueryForGreaterThanOrEqualTo(dataReader: DataReaderLittleEndian) : RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.GreaterThanOrEqualToSequenceNumber(
                        readSequenceNumber(dataReader)
                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.GreaterThanOrEqualToDateTime(
                        readDateTime(dataReader)
                    )
                }
            }
        }

        // Handles operator 0x02 the same way, producing less-than-or-equal queries.
        private fun getQueryForLessThanOrEqualTo(dataReader: DataReaderLittleEndian) : RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.LessThanOrEqualToSequenceNumber(
                        readSequenceNumber(dataReader)
                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.LessThanOrEqualToDateTime(
                        readDateTime(dataReader)
                    )
                }
            }
        }

        // Kotlin evaluates arguments left to right, so the first operand read is the lower bound
        // and the second the upper bound, matching the order writeQuery uses.
        private fun getWithinRange(dataReader: DataReaderLittleEndian) : RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.WithinRangeOfSequenceNumbers(
                        readSequenceNumber(dataReader),
                        readSequenceNumber(dataReader)

                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.WithinRangeOfDateTimes(
                        readDateTime(dataReader),
                        readDateTime(dataReader)
                    )
                }
            }
        }

        private fun readDateTime(dataReader: DataReader) : DateTime {
            return dateTimeDataConverter.toValue(dataReader)
        }

        // Unlike op codes and operators, an unknown filter type byte throws, because without it
        // the operand kind and length cannot be known.
        private fun readOperandFilterType(dataReader: DataReader) : OperandFilterType {
            return when(val rawOperandFilterType = dataReader.readUInt8()) {
                0x01U.toUByte() -> OperandFilterType.SequenceNumber
                0x02U.toUByte() -> OperandFilterType.UserFacingTime
                else -> throw DataConverterException("Unknown OperandFilterType: $rawOperandFilterType")
            }
        }

        private fun readSequenceNumber(dataReader: DataReaderLittleEndian) : UShort {
            return dataReader.readUInt16()
        }

        // Reads the operator byte and dispatches on it; only operators 0x02 to 0x04 read further
        // bytes. An unknown operator gives Reserved and reads nothing more.
        fun toQuery(dataReader: DataReaderLittleEndian) : RacpQuery {
            return when (dataReader.readUInt8()) {
                0x01U.toUByte() -> {
                    RacpQuery.AllRecords
                }
                0x02U.toUByte() -> {
                    getQueryForLessThanOrEqualTo(dataReader)
                }
                0x03U.toUByte() -> {
                    getQueryForGreaterThanOrEqualTo(dataReader)
                }
                0x04U.toUByte() -> {
                    getWithinRange(dataReader)
                }
                0x05U.toUByte() -> {
                    RacpQuery.FirstRecord
                }
                0x06U.toUByte() -> {
                    RacpQuery.LastRecord
                }
                else -> RacpQuery.Reserved
            }
        }
    }
}
