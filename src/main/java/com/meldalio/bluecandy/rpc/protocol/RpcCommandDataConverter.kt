/*
 * Encodes RPC commands into big-endian byte frames and decodes response frames back into typed
 * arguments. commandToData writes a header, the type-length-value arguments from argumentsToData,
 * and finally a CRC over everything written before it. dataToResponse reverses this. It maps the
 * event type and checks that the remaining size matches the declared argument length plus the CRC.
 * It then parses the arguments with dataToArguments and compares the stored CRC with a recomputed
 * one. Unknown types and mismatches raise RpcBluetoothException.
 */
package com.meldalio.bluecandy.rpc.protocol

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterBigEndian
import com.meldalio.binarydata.bigEndian
import com.meldalio.binarydata.getBytesLeft
import com.meldalio.binarydata.isAtEnd
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.bluecandy.rpc.extensions.assertionError
import com.meldalio.bluecandy.rpc.extensions.calculateRpcCrc
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgument
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentOperationalState
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentSInt16
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentSInt32
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt16Array
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt8Array

class RpcCommandDataConverter {
    /**
     * Writes each argument as type code, byte length and value, all big-endian, into a fresh
     * writer. An argument type without a branch here raises RpcBluetoothException. For example,
     * one SInt32 argument yields 2 + 2 + 4 = 8 bytes.
     */
    private fun argumentsToData(arguments: List<RpcDataArgument>): DataWriterBigEndian {
        val dataWriterBigEndian = DataWriter().bigEndian()
        for (dataArgument in arguments) {
            dataWriterBigEndian.writeUInt16(dataArgument.typeCode)
            dataWriterBigEndian.writeUInt16(dataArgument.byteLength.safeToUInt16())
            when (dataArgument) {
                is RpcDataArgumentEmpty -> dataWriterBigEndian.writeUInt16(0u)
                is RpcDataArgumentSInt16 -> dataWriterBigEndian.writeSInt16(dataArgument.value.toShort())
                is RpcDataArgumentUInt16 -> dataWriterBigEndian.writeUInt16(dataArgument.value.toUShort())
                is RpcDataArgumentSInt32 -> dataWriterBigEndian.writeSInt32(dataArgument.value.toInt())
                is RpcDataArgumentOperationalState -> dataWriterBigEndian.writeUInt16(dataArgument.value.toUShort())
                is RpcDataArgumentUInt8Array -> dataWriterBigEndian.writeBytes(dataArgument.value)
                is RpcDataArgumentUInt16Array -> {
                    for (s in dataArgument.value) {
                        dataWriterBigEndian.writeUInt16(s.toUShort())
                    }
                }
                is RpcDataArgumentTargetRange -> {
                    dataWriterBigEndian.writeUInt16(dataArgument.low)
                    dataWriterBigEndian.writeUInt16(dataArgument.high)
                }
                else -> throw RpcBluetoothException("Unknown Rpc Data Argument: $dataArgument")
            }
        }

        return dataWriterBigEndian
    }


    /**
     * Reads exactly numArguments type-length-value entries and stops by count, not by running out
     * of bytes. Fixed-width types have their declared length checked through assertionError before
     * the value is read.
     */
    private fun dataToArguments(dataReader: DataReader, numArguments: Int): List<RpcDataArgument> {
        val dataReaderBigEndian = dataReader.bigEndian()
        val arguments = ArrayList<RpcDataArgument>()

        while (arguments.size < numArguments) {
            val type: Int = dataReaderBigEndian.readUInt16().toInt()
            val length: Int = dataReaderBigEndian.readUInt16().toInt()
            val argument: RpcDataArgument = when (type) {
                0x0001 -> {
                    assertionError(length == 2)
                    // The value is read only to move past it, and the resulting argument carries
                    // no data.
                    dataReaderBigEndian.readUInt16()
                    RpcDataArgumentEmpty()
                }

                0x0002 -> {
                    assertionError(length == 2)
                    RpcDataArgumentSInt16(dataReaderBigEndian.readSInt16())
                }

                0x0003 -> {
                    assertionError(length == 2)
                    RpcDataArgumentUInt16(dataReaderBigEndian.readUInt16())
                }

                0x001C -> {
                    assertionError(length == 4)
                    RpcDataArgumentSInt32(dataReaderBigEndian.readSInt32())
                }

                0x0010 -> {
                    assertionError(length == 2)
                    RpcDataArgumentOperationalState(dataReaderBigEndian.readUInt16())
                }

                // Byte arrays take their size straight from the length field, so any length,
                // including zero, is accepted.
                0x0011 -> RpcDataArgumentUInt8Array(dataReaderBigEndian.readBytes(length))
                0x0004 -> {
                    assertionError(length % 2 == 0)
                    // The length counts bytes, so halving it gives the element count: length 6
                    // yields three UInt16 values.
                    val uint16ArrayLength: Int = length / 2
                    val uint16Array =
                        UShortArray(uint16ArrayLength) { dataReaderBigEndian.readUInt16() }
                    RpcDataArgumentUInt16Array(uint16Array)
                }

                0x000E -> {
                    assertionError(length == 4)
                    RpcDataArgumentTargetRange(
                        dataReaderBigEndian.readUInt16(),
                        dataReaderBigEndian.readUInt16()
                    )
                }

                else -> throw RpcBluetoothException(
                    "Unknown argument type: ${
                        type
                    }"
                )
            }
            arguments.add(argument)
        }

        return arguments
    }

    /**
     * The frame holds command/subcommand, argument count, argument byte length, argument bytes and
     * CRC. One SInt16 argument gives 6 argument bytes and a 14-byte frame.
     */
    fun commandToData(rpcCommandArguments: RpcCommandArguments): ByteArray {
        val dataWriter = DataWriter().bigEndian()

        dataWriter.writeUInt16(rpcCommandArguments.commandSubcommand)
        dataWriter.writeUInt16(rpcCommandArguments.arguments.size.safeToUInt16())

        val argumentData = argumentsToData(rpcCommandArguments.arguments)
        dataWriter.writeUInt16(argumentData.length.safeToUInt16())
        dataWriter.writeBytes(argumentData.bytes)

        // The CRC covers every byte written so far, so it must come last, and dataToResponse
        // checks received frames the same way.
        dataWriter.writeUInt16(dataWriter.bytes.calculateRpcCrc().toUShort())

        return dataWriter.bytes
    }

    /**
     * Only event types 0xF003 and 0xF004 are accepted. An error response is still decoded and
     * returned rather than thrown.
     */
    fun dataToResponse(data: ByteArray): RpcCommandResponse {
        val dataReader = DataReader(data).bigEndian()

        val eventType = when (val eventTypeCode = dataReader.readUInt16().toInt()) {
            0xF003 -> ResponseEventType.COMMAND_RESPONSE
            0xF004 -> ResponseEventType.ERROR_RESPONSE

            else -> throw RpcBluetoothException("Unknown response event type: $eventTypeCode")
        }

        val numArguments: Int = dataReader.readUInt16().toInt()
        val argumentsLength: Int = dataReader.readUInt16().toInt()
        // After the three header fields, only the argument bytes plus the two CRC bytes may
        // remain. With argumentsLength 6, that is 8 bytes.
        if (dataReader.getBytesLeft() != argumentsLength + 2) {
            throw RpcBluetoothException("The remaining bytes left differs from the expected amount. Expected: ${argumentsLength + 2} Remaining: ${dataReader.getBytesLeft()}")
        }

        // Arguments are parsed from a sub-reader of argumentsLength bytes, and then the final two
        // bytes are read as the CRC.
        val arguments = dataToArguments(dataReader.subReader(argumentsLength), numArguments)

        val crcRead = dataReader.readUInt16()
        val response = RpcCommandResponse(eventType, arguments)

        // The expected CRC is recomputed over the whole frame except its last two bytes, which
        // hold the received CRC.
        val rpcCrc = data.copyOfRange(0, data.size - 2).calculateRpcCrc().toUShort()

        if (crcRead != rpcCrc) {
            throw RpcBluetoothException(
                """
                The read CRC did not match the expected one. Response read: $response, Expected CRC: ${rpcCrc}
            """.trimIndent()
            )
        }

        dataReader.isAtEnd()
        return response
    }
}
