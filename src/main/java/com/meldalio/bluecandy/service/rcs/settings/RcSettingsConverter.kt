/*
 * Converts RcSettings to and from a length-prefixed GATT payload. Each Setting maps to one bit of
 * a 2-byte field. On write, the flags become a bitmask after a length byte, followed by a CRC-16
 * when the feature set supports CRC. On read, the length byte must equal the whole buffer size. If
 * CRC is supported, it is checked before any flag is decoded.
 */
package com.meldalio.bluecandy.service.rcs.settings

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.bluecandy.service.rcs.feature.Feature
import com.meldalio.bluecandy.service.rcs.feature.isCrcSupported
import com.meldalio.crypto.crc.verifyCrc16

/**
 * Width of the bitmask in bytes, so setting bits 0 to 15 can be stored; a bit of 16 or higher
 * would index past dataBytes.
 */
private const val SETTINGS_SIZE = 2

class RcSettingsConverter(
    private val featureSet: Set<Feature>,
) : DataConverter<RcSettings> {

    override fun toGattData(dataWriter: DataWriter, value: RcSettings) {
        val dataBytes = UByteArray(SETTINGS_SIZE)
        for (setting in value.settings) {
            // Splits the bit number into a byte index and a bit within that byte; for example,
            // ADVERTISEMENT_MODE_1 (bit 9) gives byte 1, bit 1.
            val byteToSet = (setting.bit / 8u).toInt()
            val bitToSet = setting.bit % 8u
            // ORs the mask in, so several settings in the same byte accumulate.
            dataBytes[byteToSet] =
                dataBytes[byteToSet] or 0.toUByte().setBit(bitToSet.toInt(), true)
        }
        with(dataWriter.littleEndian()) {
            // The length byte counts itself, so it equals the total message size: 5 with CRC, 3
            // without.
            writeUInt8(length())
            writeUBytes(dataBytes)
            if (featureSet.isCrcSupported()) {
                // Written last, so the CRC follows the length and settings bytes.
                calculateAndWriteCrc16()
            }
        }
    }

    override fun toValue(dataReader: DataReader): RcSettings {
        with(dataReader.littleEndian()) {
            val length = readUInt8()
            // Compares the declared length to the reader's total byte count, not to the bytes that
            // remain.
            assertBytesLength(length)
            // Little-endian, so the first wire byte becomes the low byte, matching byte index 0
            // from encoding.
            val dataBytes = readUInt16()
            // The receiver is built first and consumes everything up to the final 2 bytes; only
            // then does readUInt16 read the trailing CRC it is checked against.
            if (featureSet.isCrcSupported()) {
                // CRC covers the length field, the settings bytes and any remaining payload before the CRC
                (
                    length.toUByteArray() + dataBytes.toLittleEndianUBytes() +
                        readUBytes(this.length - currentPosition - 2)
                ).verifyCrc16(readUInt16())
            } else {
                // Skips any extra bytes so that assertIsAtEnd passes.
                readUBytes(this.length - currentPosition)
            }
            assertIsAtEnd()
            // Only the known Setting bits are tested; set bits that no Setting uses (0, 3, 7, 10
            // to 15) are dropped.
            return RcSettings(
                Setting.values().mapNotNull { setting ->
                    val byteToCheck = setting.bit / 8u
                    val bitToCheck = setting.bit % 8u
                    setting.takeIf {
                        // Re-splits the 16-bit value into little-endian bytes so that the byte
                        // index lines up with the one used in toGattData.
                        dataBytes.toULong().toLittleEndianUBytes()[byteToCheck.toInt()].getBit(bitToCheck.toInt())
                    }
                }.toSet()
            )
        }
    }

    private fun DataReader.assertBytesLength(requiredBytes: UByte) {
        if (length != requiredBytes.toInt()) {
            throw DataConverterException(
                "Settings length requires in total $requiredBytes bytes but has $length bytes."
            )
        }
    }

    private fun length(): UByte = (SETTINGS_SIZE + (if (featureSet.isCrcSupported()) 2 else 0) + 1).toUByte() // Settings payload length + length of crc + size of the length field

    /**
     * Wraps the length byte so it can be joined with the other bytes for CRC verification.
     */
    private fun UByte.toUByteArray(): UByteArray = ubyteArrayOf(this)
}
