/*
 * Converts RcFeature to and from its wire form: a little-endian 16-bit CRC followed by three flag
 * bytes, where a feature with bit index n sets bit n%8 of byte n/8. Writing rejects the feature
 * extension, then writes a computed CRC when E2E_CRC is present and 0xFFFF otherwise. Reading
 * decodes the flags, takes extra bytes when the extension flag is set, checks the CRC over all
 * flag bytes or demands 0xFFFF, and fails on leftover data.
 */
package com.meldalio.bluecandy.service.rcs.feature

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.binarydata.ubyte2
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.crypto.crc.verifyCrc16

internal class RcFeatureConverter : DataConverter<RcFeature> {

    private companion object {

        private const val FEATURES_SIZE = 3
        /**
         * Mask 0x80, used to test whether an extension byte announces another one.
         */
        private val UBYTE_MSB_SET: UByte = 0u.setBit(7, true).toUByte()
    }

    override fun toGattData(dataWriter: DataWriter, value: RcFeature) {
        if (value.features.isFeatureExtensionSupported()) {
            throw IllegalArgumentException("A feature extension is not supported.")
        }
        with(dataWriter.littleEndian()) {
            val data = UByteArray(FEATURES_SIZE)
            for (feature in value.features) {
                val byteIndex = feature.bit.toInt() / 8
                // For example, bit 10 lands in data[1] as 0x04.
                data[byteIndex] = data[byteIndex] or 0u.toUByte().setBit(feature.bit.toInt() % 8, true)
            }
            if (value.features.isCrcSupported()) {
                // The CRC covers the three flag bytes and is written before them, the order
                // toValue reads back.
                calculateAndWriteCrc16(data)
            } else {
                writeUInt16(0xFFFFu)
            }
            writeUBytes(data)
        }
    }

    override fun toValue(dataReader: DataReader): RcFeature {
        with(dataReader.littleEndian()) {
            val crc = readUInt16()
            val flags = readUInt24()
            // Spread into little-endian bytes so index bit/8 finds the same byte the writer
            // filled.
            val featureSet = flags.toULong().toLittleEndianUBytes()
            val set = Feature.values()
                .filter { feature ->
                    featureSet[feature.bit.toInt() / 8].getBit(feature.bit.toInt() % 8)
                }
                .toSet()
            val flagsByte = if (set.isFeatureExtensionSupported()) {
                // Extension bytes come from the same reader and are included in the CRC check,
                // though only the first three bytes map to features.
                flags.extend(this)
            } else {
                flags.uInt24ToLittleEndianUBytes()
            }
            if (set.isCrcSupported()) {
                flagsByte.verifyCrc16(crc)
            } else {
                crc.verifyDefaultCrc16()
            }
            // Any bytes left after the flags make decoding fail.
            assertIsAtEnd()
            return RcFeature(set)
        }
    }

    // Appends further feature bytes for as long as each read byte has its most significant bit set.
    private fun UInt.extend(dataReader: DataReaderLittleEndian): UByteArray {
        // Starts from the three flag bytes and always reads at least one more; with 0x81 then 0x05
        // it reads both and returns five bytes.
        var bytesValue = uInt24ToLittleEndianUBytes()
        do {
            val byte = dataReader.readUInt8()
            bytesValue += byte
        } while (byte.isFeatureExtensionSupported())
        return bytesValue
    }

    private fun UByte.isFeatureExtensionSupported() = (this and UBYTE_MSB_SET) == UBYTE_MSB_SET

    private fun UInt.uInt24ToLittleEndianUBytes() = ubyteArrayOf(ubyte0, ubyte1, ubyte2)

    private fun UShort.verifyDefaultCrc16() {
        if (this != 0xFFFFu.toUShort()) {
            throw DataConverterException(
                "The byte value must be 0xFFFF if the E2E-CRC Supported bit is not set, but is $this."
            )
        }
    }
}
