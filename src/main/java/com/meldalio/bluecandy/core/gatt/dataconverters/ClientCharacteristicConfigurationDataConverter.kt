/*
 * Maps a client characteristic configuration value to and from bytes. It reads only the first byte
 * and writes exactly two.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.bit0
import com.meldalio.binarydata.bit1
import com.meldalio.binarydata.ofBits
import kotlin.UByte

class ClientCharacteristicConfigurationDataConverter :
    DataConverter<ClientCharacteristicConfigurationValue> {

    override fun toValue(dataReader: DataReader): ClientCharacteristicConfigurationValue {
        // Only the first byte is read, and only bits 0 and 1 matter. Any other bits, and any
        // second byte, are ignored.
        val firstByte = dataReader.readUInt8()
        val notificationsEnabled =
            firstByte.bit0  // Bit0 set to 1 means "Notifications are enabled"
        val indicationsEnabled =
            firstByte.bit1  // Bit1 set to 1 means "Indications are enabled"

        return ClientCharacteristicConfigurationValue(
            notificationsEnabled = notificationsEnabled,
            indicationsEnabled = indicationsEnabled
        )
    }

    override fun toGattData(
        dataWriter: DataWriter,
        value: ClientCharacteristicConfigurationValue
    ) {
        // The flags are passed to ofBits notifications first, then indications, which is the order
        // toValue reads back from bit0 and bit1.
        dataWriter.writeUInt8(UByte.ofBits(value.notificationsEnabled, value.indicationsEnabled))
        dataWriter.writeUInt8(0u)  // Second byte is always written as zero
    }
}
