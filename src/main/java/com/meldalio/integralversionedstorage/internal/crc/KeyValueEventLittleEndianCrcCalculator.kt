/*
 * Computes an event's CRC by serializing its CRC subject into a little-endian buffer and running
 * the injected CRC algorithm over those bytes. The field order is revision, key string, value
 * bytes, validFrom epoch millis, and then the parent revision only when one is present. Any change
 * to this order or encoding changes every computed CRC, so stored events would then fail
 * UnitIntegrityValidator.
 */
package com.meldalio.integralversionedstorage.internal.crc

import com.meldalio.binarydata.DataWriterEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.writeString
import com.meldalio.integralversionedstorage.internal.model.KeyValueEventCrcSubject
import com.meldalio.integralversionedstorage.internal.model.KeyValueSnapshot
import com.meldalio.verification.crc.CrcAlgorithm

internal class KeyValueEventLittleEndianCrcCalculator(private val crcAlgorithm: CrcAlgorithm) :
    KeyValueEventCrcCalculator {
    override fun calculate(crcSubject: KeyValueEventCrcSubject): UInt {
        val byteArray = getPopulatedDataWriter(crcSubject).bytes

        return crcAlgorithm.crc(byteArray)
    }

    /**
     * Returns the populated writer rather than a checksum, so the exact input bytes can be
     * obtained without running the CRC.
     */
    internal fun getPopulatedDataWriter(crcSubject: KeyValueEventCrcSubject): DataWriterEndian {
        val dataWriter = DataWriterLittleEndian()

        crcSubject.toBinaryData(dataWriter)

        return dataWriter
    }

    private fun KeyValueEventCrcSubject.toBinaryData(dataWriter: DataWriterEndian) {
        dataWriter.writeUInt32(this.revision.revision.toUInt())
        this.snapshot.toBinaryData(dataWriter)

        // A null parent writes nothing at all, not a placeholder, so the parentless buffer is four
        // bytes shorter.
        this.parent?.let {
            dataWriter.writeUInt32(it.revision.toUInt())
        }
    }

    private fun KeyValueSnapshot.toBinaryData(dataWriter: DataWriterEndian) {
        dataWriter.writeString(this.key.key)
        dataWriter.writeUBytes(this.value)
        dataWriter.writeSInt64(this.validFrom.toEpochMilli())
    }
}
