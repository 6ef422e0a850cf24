/*
 * Encodes a disconnect command as its 3-byte header alone, with no payload.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.binarydata.littleEndian

internal class DisconnectCommandConverter : DataConverter<DisconnectCommand> {

    override fun toGattData(dataWriter: DataWriter, value: DisconnectCommand) {
        dataWriter.littleEndian().apply {
            writeUInt8(value.byteLength)
            writeUInt8(value.type.toUByte())
            writeUInt8(value.commandCode)
        }
    }

    /**
     * The reader's contents are never used or advanced, and a fresh command is returned for any
     * input.
     */
    override fun toValue(dataReader: DataReader): DisconnectCommand {
        return DisconnectCommand()
    }
}
