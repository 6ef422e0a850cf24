/*
 * Converts between the CGM Feature byte layout and CgmFeature: three little-endian bytes of
 * feature bits, one byte packing type and sample location as nibbles, then a 16-bit CRC field.
 * Decoding and encoding mirror each other byte for byte. The CRC branch depends on the
 * isCrcSupported check on the feature set. When that check fails, the field must hold 0xFFFF, and
 * any other value is rejected. Decoding also demands that no bytes remain after the CRC.
 */
package com.meldalio.bluecandy.service.cgm.feature

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.setUInt4High
import com.meldalio.binarydata.setUInt4Low
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported

/**
 * Type: low nibble (bits 0-3)
 * Sample Location: high nibble (bits 4-7)
 */
internal fun UByte.extractType(): Type = Type.fromValue(this and 0x0Fu.toUByte())

/**
 * Shifting right by 4 keeps the high nibble, so 0x59 gives sample location 5 while extractType
 * gives type 9. Nibble values absent from the enum make fromValue throw.
 */
internal fun UByte.extractSampleLocation(): SampleLocation =
    SampleLocation.fromValue((toInt() shr 4).toUByte())

internal class CgmFeatureConverter : DataConverter<CgmFeature> {
    override fun toValue(dataReader: DataReader): CgmFeature {
        val leReader = dataReader.littleEndian()
        val featureCodes = leReader.readUInt24()
        val typeSampleLocationBitfield = leReader.readUInt8()
        val featureBits = featureCodes.toULong()
        // Each Feature is kept when its bit is set: bit n is tested in byte n/8 at position n%8.
        // For example, E2E_CRC with bit 12 is byte 1, bit 4.
        val features = Feature.values()
            .mapNotNull { feature ->
                feature.takeIf {
                    featureBits
                        .toLittleEndianUBytes()[feature.bit.toInt() / 8]
                        .getBit(feature.bit.toInt() % 8)
                }
            }
            .toSet()

        // The CRC field follows the four data bytes, so it is read only after them, and its
        // handling is chosen from the features just decoded.
        if (features.isCrcSupported) {
            leReader.readAndVerifyCrc16()
        } else {
            leReader.readAndVerifyDefaultCrc16()
        }

        // Trailing bytes after the CRC fail the conversion instead of being ignored.
        leReader.assertIsAtEnd()

        return CgmFeature(
            features = features,
            type = typeSampleLocationBitfield.extractType(),
            sampleLocation = typeSampleLocationBitfield.extractSampleLocation(),
        )
    }

    private fun DataReaderLittleEndian.readAndVerifyDefaultCrc16() {
        val crc16 = readUInt16()

        if (crc16 != 0xFFFFu.toUShort()) {
            throw DataConverterException("The byte value must be 0xFFFF if the E2E-CRC Supported bit is not set, but is $crc16.")
        }
    }

    override fun toGattData(dataWriter: DataWriter, value: CgmFeature) {
        val leWriter = dataWriter.littleEndian()
        // Bit n is set in byte n/8 at position n%8, matching the decode path. The highest Feature
        // bit, 16, lands in the last of the three bytes.
        val features = UByteArray(FEATURES_SIZE)
        value.features.forEach { feature ->
            val index = feature.bit.toInt() / 8
            features[index] = features[index] or 0u.toUByte().setBit(feature.bit.toInt() % 8, true)
        }

        // Sample location goes into the high nibble, type into the low nibble
        val typeSampleLocationByte = 0u.toUByte()
            .setUInt4High(value.sampleLocation.value)
            .setUInt4Low(value.type.value)

        leWriter.writeUBytes(features)
        leWriter.writeUInt8(typeSampleLocationByte)

        // Mirrors decoding: the CRC is computed when the feature set reports CRC support,
        // otherwise the fixed 0xFFFF is written.
        if (value.features.isCrcSupported) {
            leWriter.calculateAndWriteCrc16()
        } else {
            leWriter.writeUInt16(0xFFFFu.toUShort())
        }
    }

    private companion object {
        private const val FEATURES_SIZE = 3
    }
}
