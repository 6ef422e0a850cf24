/*
 * Encodes and decodes a CgmSessionStartTime by handing each field to its injected converter in a
 * fixed order: date-time, time zone, then DST offset. After the fields, a CRC-16 is written or
 * verified only when the feature set reports CRC support. Reading assumes fixed field widths of 7,
 * 1 and 1 bytes, giving a 9-byte body, or 11 bytes with the CRC.
 */
package com.meldalio.bluecandy.service.cgm.session

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.api.gatt.dataconverters.DstOffset
import com.meldalio.bluecandy.api.gatt.dataconverters.TimeZone
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported

class CgmSessionStartTimeConverter(
    private val featureSet: Set<Feature>,
    private val dateTimeDataConverter: DataConverter<DateTime>,
    private val timeZoneDataConverter: DataConverter<TimeZone>,
    private val dstOffsetDataConverter: DataConverter<DstOffset>,
) : DataConverter<CgmSessionStartTime> {

    override fun toGattData(dataWriter: DataWriter, value: CgmSessionStartTime) {
        with(dataWriter.littleEndian()) {
            // The field converters receive the original dataWriter rather than the little-endian
            // view. The order of these three calls must match the read order in toValue.
            dateTimeDataConverter.toGattData(dataWriter, value.dateTime)
            timeZoneDataConverter.toGattData(dataWriter, value.timeZone)
            dstOffsetDataConverter.toGattData(dataWriter, value.dstOffset)
            if (featureSet.isCrcSupported) {
                calculateAndWriteCrc16()
            }
        }
    }

    override fun toValue(dataReader: DataReader): CgmSessionStartTime {
        with(dataReader.littleEndian()) {
            // Each field is decoded from a subReader of fixed width, so a change to a field's
            // encoded size must also be made here.
            val dateTime = dateTimeDataConverter.toValue(subReader(7))
            val timeZone = timeZoneDataConverter.toValue(subReader(1))
            val dstOffset = dstOffsetDataConverter.toValue(subReader(1))
            if (featureSet.isCrcSupported) {
                readAndVerifyCrc16()
            }
            assertIsAtEnd()
            return CgmSessionStartTime(dateTime, timeZone, dstOffset)
        }
    }
}
