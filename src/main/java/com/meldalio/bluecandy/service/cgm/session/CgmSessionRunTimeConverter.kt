/*
 * Converts a CgmSessionRunTime to and from its little-endian GATT form: a two-byte hour count,
 * followed by a CRC-16 only when the feature set reports CRC support.
 */
package com.meldalio.bluecandy.service.cgm.session

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported

class CgmSessionRunTimeConverter(
    private val featureSet: Set<Feature>,
) : DataConverter<CgmSessionRunTime> {

    override fun toGattData(dataWriter: DataWriter, value: CgmSessionRunTime) {
        with(dataWriter.littleEndian()) {
            writeUInt16(value.expectedSessionRuntimeHour)
            if (featureSet.isCrcSupported) {
                calculateAndWriteCrc16()
            }
        }
    }

    override fun toValue(dataReader: DataReader): CgmSessionRunTime {
        with(dataReader.littleEndian()) {
            val expectedSessionRuntimeHour = readUInt16()
            // Reader and writer use the same isCrcSupported check, so both sides must share one
            // feature set; the payload is 2 bytes without CRC and 4 with it.
            if (featureSet.isCrcSupported) {
                readAndVerifyCrc16()
            }
            // Bytes left after the hour count and optional CRC fail this check, so a payload
            // carrying a CRC is not accepted when CRC is unsupported.
            assertIsAtEnd()
            return CgmSessionRunTime(expectedSessionRuntimeHour)
        }
    }
}
