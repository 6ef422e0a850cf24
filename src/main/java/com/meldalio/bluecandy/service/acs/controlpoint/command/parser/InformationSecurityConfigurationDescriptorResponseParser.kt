/*
 * Decodes and encodes a response carrying an information security configuration descriptor, made
 * of records packed back to back until the data ends. Each record is a type byte, a configuration
 * id and a length byte, followed by a block holding a control count, the control bytes and, when
 * the controls call for protection, a key id. read rejects malformed records with
 * InformationSecurityParsingException, and write emits the same layout and computes the length
 * byte itself.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.isAtEnd
import com.meldalio.binarydata.isNotAtEnd
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationRecord
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityParsingException
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.SecurityControl
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.TypeId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.hasProtection
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.readInformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.write
import com.meldalio.binarydata.littleEndian

internal class InformationSecurityConfigurationDescriptorResponseParser : Parser<Response.InformationSecurityConfigurationDescriptorResponse> {
    override fun read(dataReader: DataReaderLittleEndian): Response.InformationSecurityConfigurationDescriptorResponse {
        val records = mutableListOf<InformationSecurityConfigurationRecord>()
        while (dataReader.isNotAtEnd()) {
            val typeIdValue = dataReader.readUInt8()
            val id =
                TypeId.values().single { it.value == typeIdValue }

            if (id != TypeId.INFORMATION_SECURITY_CONFIGURATION_ID)
                throw InformationSecurityParsingException("Undefined type id.")

            val configurationId = dataReader.readInformationSecurityConfigurationId()

            // Both ends of the 16-bit range are refused: an id read as 0 or 65535 aborts the whole
            // response.
            if (configurationId.id == 0.toUShort() || configurationId.id == 65535.toUShort())
                throw InformationSecurityParsingException("The Information Security Configuration ID values of 0 and 0xFFFF are reserved values")

            val securityControls = mutableSetOf<SecurityControl>()

            val securityControlsLength = dataReader.readUInt8().toInt()
            // The length byte bounds a sub-reader holding the count, the controls and any key id;
            // those are read from this sub-reader, not from dataReader.
            val numberOfSecurityControlReader =
                dataReader.littleEndian(securityControlsLength)

            val numberOfSecurityControls = numberOfSecurityControlReader.readUInt8().toInt()

            if (numberOfSecurityControls == 0)
                throw InformationSecurityParsingException("Number of Information Security Controls must not be 0.")

            // A nested sub-reader covers exactly numberOfSecurityControls bytes, one per control,
            // so a count of 3 limits the loop below to three control bytes.
            val securityControlReader =
                numberOfSecurityControlReader.littleEndian(numberOfSecurityControls)

            while (securityControlReader.isNotAtEnd()) {
                val securityControlValue = securityControlReader.readUInt8()
                val securityControl =
                    SecurityControl.values()
                        .single { it.value == securityControlValue }
                securityControls.add(
                    securityControl
                )
            }

            // hasProtection decides whether a key id follows the controls inside the length block;
            // if it does, the block must still have bytes left.
            if (securityControls.hasProtection) {
                if (numberOfSecurityControlReader.isAtEnd())
                    throw InformationSecurityParsingException("Key ID is missing although required by the security controls.")
            }

            val keyId: KeyId? = if (securityControls.hasProtection) {
                numberOfSecurityControlReader.readKeyId()
            } else {
                null
            }
            records += InformationSecurityConfigurationRecord(
                configurationId,
                securityControls,
                keyId
            )
        }

        return Response.InformationSecurityConfigurationDescriptorResponse(
            InformationSecurityConfigurationDescriptor(records)
        )
    }


    /**
     * Records are written one after another with no leading record count, so read finds the end of
     * the list only when the data runs out.
     */
    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Response.InformationSecurityConfigurationDescriptorResponse
    ) {
        command.informationSecurityConfigurationDescriptor.informationSecurityConfigurationRecords.forEach { informationSecurityConfigurationRecord ->
            dataWriter.writeUInt8(TypeId.INFORMATION_SECURITY_CONFIGURATION_ID.value)
            dataWriter.write(informationSecurityConfigurationRecord.configurationId)
            // Length: count byte, one byte per control and the two-byte key id if protected
            dataWriter.writeUInt8(
                (1 +
                        informationSecurityConfigurationRecord.securityControls.size +
                        if (informationSecurityConfigurationRecord.securityControls.hasProtection) 2 else 0).toUByte()
            )
            // With two controls and protection, the length byte above is 1 + 2 + 2 = 5. The count
            // byte here is 2, and the control bytes follow in the set's iteration order.
            dataWriter.writeUInt8(informationSecurityConfigurationRecord.securityControls.size.safeToUInt8())
            informationSecurityConfigurationRecord.securityControls.forEach {
                dataWriter.writeUInt8(it.value)
            }

            if (informationSecurityConfigurationRecord.securityControls.hasProtection) {
                // requireNotNull throws IllegalArgumentException if a record's controls call for
                // protection but its keyId is null.
                dataWriter.write(requireNotNull(informationSecurityConfigurationRecord.keyId))
            }
        }
    }
}
