/*
 * Converts the notification and indication flags to a two-byte value and back. Writing packs both
 * flags into the first byte and always writes zero as the second byte. Reading takes notifications
 * from bit 0 and indications from bit 1.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getBit0
import com.meldalio.binarydata.getBit1
import com.meldalio.binarydata.ofBits
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal class ClientCharacteristicConfigurationDataConverter : DataConverter<ClientCharacteristicConfigurationValue> {
    override fun toGattData(dataWriter: DataWriter, value: ClientCharacteristicConfigurationValue) {
        dataWriter.writeUInt8(
            UByte.ofBits(
                value.notificationsEnabled,
                value.indicationsEnabled,
            )
        )
        dataWriter.writeUInt8(0u)
    }

    override fun toValue(dataReader: DataReader): ClientCharacteristicConfigurationValue {
        // Only the first byte is read, and any second byte is left in the reader.
        val v = dataReader.readUInt8()

        return ClientCharacteristicConfigurationValue(
            notificationsEnabled = v.getBit0(),
            indicationsEnabled = v.getBit1(),
        )
    }
}
