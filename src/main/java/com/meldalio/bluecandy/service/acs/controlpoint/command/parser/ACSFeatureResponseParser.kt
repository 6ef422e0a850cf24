/*
 * Converts an ACS feature response between its parsed form and 22 little-endian bytes laid out as
 * features (4 bytes), protection methods (2), OOB key exchange capabilities (2), static OOB number
 * capabilities (2), input OOB maximum value (4), input OOB capabilities (2), output OOB maximum
 * value (4) and output OOB capabilities (2). Each bitmask field becomes a set holding every enum
 * entry whose `bit` is set in it. The maximum values stay raw UInt32 numbers. `write` rebuilds
 * each bitmask from its set, so `read` and `write` must keep the same field order and widths.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationInputOobNumberCapability
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationInputOobNumberMaximumValue
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationOutputOobNumberCapability
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationOutputOobNumberMaximumValue
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationStaticOobNumberCapability
import com.meldalio.bluecandy.service.acs.controlpoint.feature.Feature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.OobKeyExchangeCapability
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ProtectionMethod

internal class ACSFeatureResponseParser : Parser<Response.ACSFeatureResponse> {
    /**
     * Kotlin evaluates the named arguments in the order written, and each `readUInt*` call
     * consumes bytes from the reader, so the argument order here fixes the wire layout. For each
     * mask, entry `bit` selects byte `bit / 8` and bit `bit % 8` within it; for example, bit 10
     * tests bit 2 of byte 1. Set bits that match no enum entry are dropped, so they do not survive
     * a read followed by a write.
     */
    override fun read(dataReader: DataReaderLittleEndian) =
        Response.ACSFeatureResponse(
            AcsFeature(
                features = dataReader.readUInt32().let { featureValues ->
                    Feature.values().mapNotNull { feature ->
                        feature.takeIf { featureValues.toLittleEndianUBytes()[feature.bit.toInt() / 8].getBit(feature.bit.toInt() % 8) }
                    }.toSet()
                },
                protectionMethods = dataReader.readUInt16().let { protectionMethodValues ->
                    ProtectionMethod.values().mapNotNull { protectionMethod ->
                        protectionMethod.takeIf { protectionMethodValues.toLittleEndianUBytes()[protectionMethod.bit.toInt() / 8].getBit(protectionMethod.bit.toInt() % 8) }
                    }.toSet()
                },
                oobKeyExchangeCapabilities = dataReader.readUInt16().let { oobKeyExchangeCapabilityValues ->
                    OobKeyExchangeCapability.values().mapNotNull { oobKeyExchangeCapability ->
                        oobKeyExchangeCapability.takeIf { oobKeyExchangeCapabilityValues.toLittleEndianUBytes()[oobKeyExchangeCapability.bit.toInt() / 8].getBit(oobKeyExchangeCapability.bit.toInt() % 8) }
                    }.toSet()
                },
                confirmationStaticOobNumberCapabilities = dataReader.readUInt16().let { confirmationStaticOobNumberCapabilityValues ->
                    ConfirmationStaticOobNumberCapability.values().mapNotNull { confirmationStaticOobNumberCapability ->
                        confirmationStaticOobNumberCapability.takeIf { confirmationStaticOobNumberCapabilityValues.toLittleEndianUBytes()[confirmationStaticOobNumberCapability.bit.toInt() / 8].getBit(confirmationStaticOobNumberCapability.bit.toInt() % 8) }
                    }.toSet()
                },
                confirmationInputOobNumberMaximumValue = ConfirmationInputOobNumberMaximumValue(
                    dataReader.readUInt32()
                ),
                confirmationInputOobNumberCapabilities = dataReader.readUInt16().let { confirmationInputOobNumberCapabilityValues ->
                    ConfirmationInputOobNumberCapability.values().mapNotNull { confirmationInputOobNumberCapability ->
                        confirmationInputOobNumberCapability.takeIf { confirmationInputOobNumberCapabilityValues.toLittleEndianUBytes()[confirmationInputOobNumberCapability.bit.toInt() / 8].getBit(confirmationInputOobNumberCapability.bit.toInt() % 8) }
                    }.toSet()
                },
                confirmationOutputOobNumberMaximumValue = ConfirmationOutputOobNumberMaximumValue(
                    dataReader.readUInt32()
                ),
                confirmationOutputOobNumberCapabilities = dataReader.readUInt16().let { confirmationOutputOobNumberCapabilityValues ->
                    ConfirmationOutputOobNumberCapability.values().mapNotNull { confirmationOutputOobNumberCapability ->
                        confirmationOutputOobNumberCapability.takeIf { confirmationOutputOobNumberCapabilityValues.toLittleEndianUBytes()[confirmationOutputOobNumberCapability.bit.toInt() / 8].getBit(confirmationOutputOobNumberCapability.bit.toInt() % 8) }
                    }.toSet()
                },
            )
        )

    /**
     * Fields are written in the same order as `read` consumes them, and each mask is written with
     * the same width, 4 bytes for features and 2 for the rest.
     */
    override fun write(dataWriter: DataWriterLittleEndian, command: Response.ACSFeatureResponse) {
        // The fold starts from a zeroed 4-byte array and ORs in one bit per feature, so an empty
        // set writes four zero bytes. A feature listed twice, or two entries sharing a bit, still
        // sets that bit only once. A feature with `bit` 9 ORs 0b0000_0010 into byte 1.
        dataWriter.writeUBytes(command.acsFeature.features.fold(UByteArray(4)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
        dataWriter.writeUBytes(command.acsFeature.protectionMethods.fold(UByteArray(2)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
        dataWriter.writeUBytes(command.acsFeature.oobKeyExchangeCapabilities.fold(UByteArray(2)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
        dataWriter.writeUBytes(command.acsFeature.confirmationStaticOobNumberCapabilities.fold(UByteArray(2)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
        // The maximum value is written as a plain 4-byte integer between the static and input
        // capability masks, which matches its position in `read`.
        dataWriter.writeUInt32(command.acsFeature.confirmationInputOobNumberMaximumValue.value)
        dataWriter.writeUBytes(command.acsFeature.confirmationInputOobNumberCapabilities.fold(UByteArray(2)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
        // As with the input maximum, this 4-byte value sits directly before the last 2-byte mask.
        dataWriter.writeUInt32(command.acsFeature.confirmationOutputOobNumberMaximumValue.value)
        dataWriter.writeUBytes(command.acsFeature.confirmationOutputOobNumberCapabilities.fold(UByteArray(2)) { acc, it ->
            acc.apply { set(it.bit.toInt() / 8, (acc[it.bit.toInt() / 8] or (it?.let { 0b0000_0000.toUByte().setBit(it.bit.toInt() % 8, true) } ?: 0b0000_0000.toUByte()))) }
        })
    }
}
