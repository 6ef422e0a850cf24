/*
 * Converts AnD commands to and from GATT bytes by passing each one to the converter for its
 * concrete command. Outgoing commands are chosen by exact Kotlin class. Incoming bytes are chosen
 * by the command code, which is the third byte of the 3-byte header. The chosen converter is then
 * given the reader rewound to the start, so it parses the whole frame, header included.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

/**
 * The type conversion which converts between the [AnDCommand] and GATT binary data.
 */
internal class AnDCommandConverter() : DataConverter<AnDCommand<*>> {

    private val disconnectCommandConverter = DisconnectCommandConverter()
    private val setTimeCommandConverter = SetTimeCommandConverter()
    private val setUnitCommandConverter = SetUnitCommandConverter()

    override fun toGattData(dataWriter: DataWriter, value: AnDCommand<*>) {
        // The match is on the exact runtime class, so a subclass of one of these commands falls to
        // the else branch and throws.
        when(value::class) {
            SetTimeCommand::class -> setTimeCommandConverter.toGattData(dataWriter, value as SetTimeCommand)
            DisconnectCommand::class -> disconnectCommandConverter.toGattData(dataWriter, value as DisconnectCommand)
            SetUnitCommand::class -> setUnitCommandConverter.toGattData(dataWriter, value as SetUnitCommand)
            else -> throw UnsupportedOperationException("Tried to send unknown command of type: ${value::class} to the AnD device. Make sure the appropriate Converter is declared when adding new commands")
        }
    }

    override fun toValue(dataReader: DataReader): AnDCommand<*> {
        val header = dataReader.littleEndian().readCommandHeader()
        // The header is length, type and code, so the last byte is the code; for example 0x11 is
        // 17 and picks the SetUnit converter.
        val command = when(val responseCode = header.last().toUInt()) {
            1u -> setTimeCommandConverter
            3u -> disconnectCommandConverter
            17u -> setUnitCommandConverter
            else -> throw UnsupportedOperationException("AnD device responded with unknown response code: $responseCode. Make sure the appropriate Converter is declared when adding new commands")

        }
        // The header was read only to choose a converter. The reader is rewound so each converter
        // can read the header itself, which assumes the frame starts at position 0.
        dataReader.currentPosition = 0
        return command.toValue(dataReader)
    }

    companion object {
        internal const val COMMAND_HEADER_LENGTH = 3
    }
}
