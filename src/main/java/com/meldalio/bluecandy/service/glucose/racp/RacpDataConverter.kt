/*
 * Converts RACP values to and from their byte form for a GATT characteristic. When reading,
 * toValue takes the first byte as the opcode and decodes the body according to it. For
 * query-bearing opcodes, it hands off to RacpQueryReader, which reads an operator byte, then an
 * optional filter-type byte and operands. When writing, toGattData emits the opcode and then the
 * same layout through writeQuery and the other write helpers, so reading and writing mirror each
 * other byte for byte. Multi-byte numbers are little-endian. Date-time operands are read and
 * written entirely by the injected dateTimeDataConverter.
 */
package com.meldalio.bluecandy.service.glucose.racp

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
 * dateTimeDataConverter is the only source of the byte layout for date-time operands, both when
 * decoding queries and when encoding them.
 */
class RacpDataConverter(
    private val dateTimeDataConverter: DataConverter<DateTime>
) : DataConverter<RacpValue> {
    /**
     * Decodes the bytes that follow an opcode into a RacpQuery. It has no state beyond the
     * injected converter, so a single instance is reused for every call.
     */
    private class RacpQueryReader(
        private val dateTimeDataConverter: DataConverter<DateTime>
    ) {
        /**
         * Reads a filter-type byte and then one operand. For example, after toQuery has consumed
         * operator 03, the bytes 01 0A 00 give GreaterThanOrEqualToSequenceNumber(10).
         */
        private fun getQueryForGreaterThanOrEqualTo(
            dataReader: DataReaderLittleEndian
        ): RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.GreaterThanOrEqualToSequenceNumber(
                        sequenceNumber = readSequenceNumber(dataReader),
                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.GreaterThanOrEqualToDateTime(
                        dateTime = readDateTime(dataReader),
                    )
                }
            }
        }

        private fun getQueryForLessThanOrEqualTo(
            dataReader: DataReaderLittleEndian
        ): RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.LessThanOrEqualToSequenceNumber(
                        sequenceNumber = readSequenceNumber(dataReader),
                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.LessThanOrEqualToDateTime(
                        dateTime = readDateTime(dataReader),
                    )
                }
            }
        }

        /**
         * The lower bound is read before the upper bound, which matches the order writeQuery uses.
         * Nothing checks that the lower bound is at most the upper bound.
         */
        private fun getWithinRange(dataReader: DataReaderLittleEndian): RacpQuery {
            return when (readOperandFilterType(dataReader)) {
                OperandFilterType.SequenceNumber -> {
                    RacpQuery.WithinRangeOfSequenceNumbers(
                        sequenceNumberLowerBound = readSequenceNumber(dataReader),
                        sequenceNumberUpperBound = readSequenceNumber(dataReader),
                    )
                }
                OperandFilterType.UserFacingTime -> {
                    RacpQuery.WithinRangeOfDateTimes(
                        dateTimeLowerBound = readDateTime(dataReader),
                        dateTimeUpperBound = readDateTime(dataReader),
                    )
                }
            }
        }

        /**
         * Consumes as many bytes as the injected converter reads. The reader is positioned just
         * after the date-time when this returns.
         */
        private fun readDateTime(dataReader: DataReader): DateTime {
            return dateTimeDataConverter.toValue(dataReader)
        }

        /**
         * Only 1 and 2 are accepted, and any other value throws. By contrast, unknown operators
         * and opcodes decode to Reserved.
         */
        private fun readOperandFilterType(dataReader: DataReader): OperandFilterType {
            val operandFilterTypeNumber = dataReader.readUInt8().toInt()
            return when (operandFilterTypeNumber) {
                1 -> OperandFilterType.SequenceNumber
                2 -> OperandFilterType.UserFacingTime
                else -> throw DataConverterException("Unknown OperandFilterType: $operandFilterTypeNumber")
            }
        }

        /**
         * Reads two bytes low-first, so 34 12 gives 0x1234.
         */
        private fun readSequenceNumber(dataReader: DataReaderLittleEndian): UShort {
            return dataReader.readUInt16()
        }

        /**
         * The first byte is the operator. Operators 1, 5 and 6 carry no operand, while 2 to 4 go
         * on to read a filter type and operands. An unknown operator yields Reserved without
         * reading further, so any operand bytes after it are left unread and make toValue's
         * end-of-data check throw.
         */
        fun toQuery(dataReader: DataReaderLittleEndian): RacpQuery {
            return when (dataReader.readUInt8().toInt()) {
                1 -> RacpQuery.AllRecords
                2 -> getQueryForLessThanOrEqualTo(dataReader)
                3 -> getQueryForGreaterThanOrEqualTo(dataReader)
                4 -> getWithinRange(dataReader)
                5 -> RacpQuery.FirstRecord
                6 -> RacpQuery.LastRecord
                else -> RacpQuery.Reserved
            }
        }
    }

    /**
     * A single instance is shared by all toValue calls, which is possible because the reader holds
     * no per-call state.
     */
    private val racpQueryReader = RacpQueryReader(
        dateTimeDataConverter = dateTimeDataConverter,
    )

    /**
     * The opcode byte comes from value.opCode, not from which branch matches, and it is written
     * before any payload. The opcode is a single byte, so passing the plain writer does not affect
     * byte order.
     */
    override fun toGattData(dataWriter: DataWriter, value: RacpValue) {
        val dataWriterLittleEndian = dataWriter.littleEndian()
        writeOpCode(dataWriter, value.opCode)
        when (value) {
            is RacpValue.ReportStoredRecords -> {
                writeQuery(dataWriterLittleEndian, value.query)
            }
            is RacpValue.DeleteStoredRecords -> {
                writeQuery(dataWriterLittleEndian, value.query)
            }
            is RacpValue.AbortOperation -> {
                // Abort is encoded as operator 0 with no operand, which is exactly what
                // readOperatorAndAssertZero expects when reading it back.
                writeOperator(dataWriterLittleEndian, 0x00u)
            }
            is RacpValue.ReportNumberOfStoredRecords -> {
                writeQuery(dataWriterLittleEndian, value.query)
            }
            is RacpValue.NumberOfStoredRecordsResponse -> {
                writeOperator(dataWriterLittleEndian, 0x00u)
                // The count is written as two little-endian bytes, so 5 becomes 05 00.
                dataWriterLittleEndian.writeUInt16(value.numberOfStoredRecords)
            }
            is RacpValue.ResponseCode -> {
                // The layout is operator 0, then the request opcode, then the response code. For
                // example, a Success reply to ReportStoredRecords is written as 06 00 01 01.
                writeOperator(dataWriterLittleEndian, 0x00u)
                writeOpCode(dataWriterLittleEndian, value.requestOpCode)
                writeResponseCode(dataWriterLittleEndian, value.responseCode)
            }
            else -> throw DataConverterException("Unknown value: $value")
        }
    }

    /**
     * Decodes the opcode byte and then the body. For opcodes 1 to 6, readEndOfData is set so that
     * trailing bytes are rejected. For an unknown opcode, the remaining bytes are left unread and
     * are not checked.
     */
    override fun toValue(dataReader: DataReader): RacpValue {
        val dataReaderLittleEndian = dataReader.littleEndian()
        val opCode = dataReaderLittleEndian.readUInt8().toInt()
        val readEndOfData: Boolean
        val racpValue: RacpValue = when (opCode) {
            1 -> {
                readEndOfData = true
                RacpValue.ReportStoredRecords(
                    query = racpQueryReader.toQuery(dataReaderLittleEndian),
                )
            }
            2 -> {
                readEndOfData = true
                RacpValue.DeleteStoredRecords(
                    query = racpQueryReader.toQuery(dataReaderLittleEndian),
                )
            }
            3 -> {
                readEndOfData = true
                readOperatorAndAssertZero(dataReaderLittleEndian)
                RacpValue.AbortOperation
            }
            4 -> {
                readEndOfData = true
                RacpValue.ReportNumberOfStoredRecords(
                    query = racpQueryReader.toQuery(dataReaderLittleEndian),
                )
            }
            5 -> {
                readEndOfData = true
                readOperatorAndAssertZero(dataReaderLittleEndian)
                RacpValue.NumberOfStoredRecordsResponse(
                    numberOfStoredRecords = dataReaderLittleEndian.readUInt16(),
                )
            }
            6 -> {
                readEndOfData = true
                readOperatorAndAssertZero(dataReaderLittleEndian)
                RacpValue.ResponseCode(
                    requestOpCode = readOpCode(dataReaderLittleEndian),
                    responseCode = readResponseCode(dataReaderLittleEndian),
                )
            }
            else -> {
                readEndOfData = false
                RacpValue.Reserved
            }
        }
        if (readEndOfData) {
            // The end-of-data check runs on the reader passed in, after the whole body has been
            // decoded.
            assertEndOfReader(dataReader)
        }
        return racpValue
    }

    /**
     * Throws if one or more bytes remain. An empty remainder passes.
     */
    private fun assertEndOfReader(dataReader: DataReader) {
        val bytesLeft = dataReader.bytesLeft
        if (bytesLeft > 0) {
            throw DataConverterException("Expected end of reader data, but $bytesLeft bytes left that are unprocessed")
        }
    }

    /**
     * Values outside 1 to 6 map to Reserved rather than throwing, so a response that names an
     * unrecognized request opcode still decodes.
     */
    private fun readOpCode(dataReader: DataReader): RacpOpCode {
        return when (dataReader.readUInt8().toInt()) {
            0x01 -> RacpOpCode.ReportStoredRecords
            0x02 -> RacpOpCode.DeleteStoredRecords
            0x03 -> RacpOpCode.AbortOperation
            0x04 -> RacpOpCode.ReportNumberOfStoredRecords
            0x05 -> RacpOpCode.NumberOfStoredRecordsResponse
            0x06 -> RacpOpCode.ResponseCode
            else -> RacpOpCode.Reserved
        }
    }

    /**
     * Consumes exactly one byte and throws for any value other than 0.
     */
    private fun readOperatorAndAssertZero(dataReader: DataReader) {
        val operator = dataReader.readUInt8()
        if (operator != 0x00u.toUByte()) {
            throw DataConverterException("Expected Operator=0, but Operator is $operator")
        }
    }

    /**
     * Unrecognized codes, including 0, map to Reserved instead of throwing.
     */
    private fun readResponseCode(dataReader: DataReader): RacpResponseCode {
        return when (dataReader.readUInt8().toInt()) {
            0x01 -> RacpResponseCode.Success
            0x02 -> RacpResponseCode.OpCodeNotSupported
            0x03 -> RacpResponseCode.InvalidOperator
            0x04 -> RacpResponseCode.OperatorNotSupported
            0x05 -> RacpResponseCode.InvalidOperand
            0x06 -> RacpResponseCode.NoRecordsFound
            0x07 -> RacpResponseCode.AbortUnsuccessful
            0x08 -> RacpResponseCode.ProcedureNotCompleted
            0x09 -> RacpResponseCode.OperandNotSupported
            else -> RacpResponseCode.Reserved
        }
    }

    private fun writeDateTime(dataWriter: DataWriter, dateTime: DateTime) {
        dateTimeDataConverter.toGattData(dataWriter, dateTime)
    }

    /**
     * Byte values mirror readOpCode. Reserved falls to the else branch and throws, so it cannot be
     * encoded.
     */
    private fun writeOpCode(dataWriter: DataWriter, opCode: RacpOpCode) {
        val number = when (opCode) {
            RacpOpCode.ReportStoredRecords -> 0x01
            RacpOpCode.DeleteStoredRecords -> 0x02
            RacpOpCode.AbortOperation -> 0x03
            RacpOpCode.ReportNumberOfStoredRecords -> 0x04
            RacpOpCode.NumberOfStoredRecordsResponse -> 0x05
            RacpOpCode.ResponseCode -> 0x06
            else -> throw DataConverterException("Unknown OpCode: $opCode")
        }
        dataWriter.writeUInt8(number.toUByte())
    }

    /**
     * Writes the same values that readOperandFilterType accepts: 1 for SequenceNumber and 2 for
     * UserFacingTime.
     */
    private fun writeOperandFilterType(dataWriter: DataWriter, operandFilterType: OperandFilterType) {
        when (operandFilterType) {
            OperandFilterType.SequenceNumber -> dataWriter.writeUInt8(0x01u)
            OperandFilterType.UserFacingTime -> dataWriter.writeUInt8(0x02u)
        }
    }

    private fun writeOperator(dataWriter: DataWriter, operator: UByte) {
        dataWriter.writeUInt8(operator)
    }

    /**
     * Writes the operator byte, followed by the filter type and operands for operators 2 to 4,
     * using the layout RacpQueryReader expects. For example, WithinRangeOfSequenceNumbers(1, 10)
     * becomes 04 01 01 00 0A 00. Any other query type, such as Reserved, throws.
     */
    private fun writeQuery(dataWriter: DataWriterLittleEndian, query: RacpQuery) {
        when (query) {
            is RacpQuery.AllRecords -> {
                dataWriter.writeUInt8(0x01u)
            }
            is RacpQuery.LessThanOrEqualToSequenceNumber -> {
                dataWriter.writeUInt8(0x02u)
                writeOperandFilterType(dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumber)
            }
            is RacpQuery.LessThanOrEqualToDateTime -> {
                dataWriter.writeUInt8(0x02u)
                writeOperandFilterType(dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter, query.dateTime)
            }
            is RacpQuery.GreaterThanOrEqualToSequenceNumber -> {
                dataWriter.writeUInt8(0x03u)
                writeOperandFilterType(dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumber)
            }
            is RacpQuery.GreaterThanOrEqualToDateTime -> {
                dataWriter.writeUInt8(0x03u)
                writeOperandFilterType(dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter, query.dateTime)
            }
            is RacpQuery.WithinRangeOfSequenceNumbers -> {
                dataWriter.writeUInt8(0x04u)
                writeOperandFilterType(dataWriter, OperandFilterType.SequenceNumber)
                writeSequenceNumber(dataWriter, query.sequenceNumberLowerBound)
                writeSequenceNumber(dataWriter, query.sequenceNumberUpperBound)
            }
            is RacpQuery.WithinRangeOfDateTimes -> {
                dataWriter.writeUInt8(0x04u)
                writeOperandFilterType(dataWriter, OperandFilterType.UserFacingTime)
                writeDateTime(dataWriter, query.dateTimeLowerBound)
                writeDateTime(dataWriter, query.dateTimeUpperBound)
            }
            is RacpQuery.FirstRecord -> {
                dataWriter.writeUInt8(0x05u)
            }
            is RacpQuery.LastRecord -> {
                dataWriter.writeUInt8(0x06u)
            }
            else -> throw DataConverterException("Unknown query: $query")
        }
    }

    /**
     * Byte values mirror readResponseCode. Reserved reaches the else branch and throws.
     */
    private fun writeResponseCode(dataWriter: DataWriter, responseCode: RacpResponseCode) {
        val number = when (responseCode) {
            RacpResponseCode.Success -> 0x01
            RacpResponseCode.OpCodeNotSupported -> 0x02
            RacpResponseCode.InvalidOperator -> 0x03
            RacpResponseCode.OperatorNotSupported -> 0x04
            RacpResponseCode.InvalidOperand -> 0x05
            RacpResponseCode.NoRecordsFound -> 0x06
            RacpResponseCode.AbortUnsuccessful -> 0x07
            RacpResponseCode.ProcedureNotCompleted -> 0x08
            RacpResponseCode.OperandNotSupported -> 0x09
            else -> throw DataConverterException("Unknown RacpResponseCode: $responseCode")
        }
        dataWriter.writeUInt8(number.toUByte())
    }

    private fun writeSequenceNumber(dataWriter: DataWriterLittleEndian, sequenceNumber: UShort) {
        dataWriter.writeUInt16(sequenceNumber)
    }

    /**
     * Selects the kind of operand that follows the filter-type byte. On the wire, SequenceNumber
     * is 1 and UserFacingTime is 2.
     */
    enum class OperandFilterType {
        SequenceNumber,
        UserFacingTime,
    }
}
