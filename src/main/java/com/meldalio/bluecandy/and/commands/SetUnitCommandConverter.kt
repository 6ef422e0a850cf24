/*
 * Encodes and decodes the set-unit frame: a 3-byte header plus one data byte.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal class SetUnitCommandConverter: DataConverter<SetUnitCommand> {

    override fun toGattData(dataWriter: DataWriter, value: SetUnitCommand) {
        // With data 1, the bytes written are 03 01 11 01, since WRITE has ordinal 1.
        dataWriter.littleEndian().apply {
            writeUInt8(value.byteLength)
            writeUInt8(value.type.toUByte())
            writeUInt8(value.commandCode)
            writeUInt8(value.data)
        }
    }

    override fun toValue(dataReader: DataReader): SetUnitCommand = dataReader.littleEndian().run {
        // The header is skipped, not checked, before the data byte is read.
        readCommandHeader()
        SetUnitCommand(readUInt8())
    }
}
