/*
 * Converts a restriction map descriptor response between bytes and a RestrictionMapDescriptor.
 * read goes through type-tagged records until the reader is exhausted. It collects at most one
 * restriction map id, at most one default security configuration and any number of protected
 * characteristic or control point entries, and then checks the combination with
 * verifySecurityConfiguration. write emits the id and default configuration records first, each
 * followed by a zero length byte, and then the protected resources sorted by type id.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.isNotAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.ProtectedResource
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.readInformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.write
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.OpCodeSecurityConfiguration
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptorParsingException
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.readRestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.readRestrictionMapTypeId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.write

internal class RestrictionMapDescriptorResponseParser : Parser<RestrictionMapDescriptorResponse> {

	override fun read(dataReader: DataReaderLittleEndian): RestrictionMapDescriptorResponse {
		// This is a set, so protected resources that are equal under ProtectedResource's equality
		// are merged into one entry.
		val protectedResources = mutableSetOf<ProtectedResource>()

		// Both stay null until their record appears. Passing the current value into the read
		// helpers is how a second record of the same type is detected.
		var restrictionMapId: RestrictionMapId? = null
		var defaultSecurityConfigurationId: InformationSecurityConfigurationId? = null

		while (dataReader.isNotAtEnd()) {
			val typeId = dataReader.readRestrictionMapTypeId()

			// Records may arrive in any order. Each branch consumes its whole record, which leaves
			// the reader positioned on the next type id.
			when (typeId) {
				TypeId.RESTRICTION_MAP_ID -> {
					restrictionMapId = dataReader.readRestrictionMapIdType(restrictionMapId)
				}
				TypeId.DEFAULT_SECURITY_CONFIGURATION -> {
					defaultSecurityConfigurationId = dataReader.readDefaultSecurityConfigurationType(defaultSecurityConfigurationId)
				}
				TypeId.PROTECTED_CHARACTERISTIC, TypeId.PROTECTED_CONTROL_POINT -> {
					protectedResources += dataReader.readProtectedResource(typeId)
				}
			}
		}

		// The descriptor is verified as a whole, once all records have been read.
		verifySecurityConfiguration(restrictionMapId, defaultSecurityConfigurationId, protectedResources)

		return RestrictionMapDescriptorResponse(
			RestrictionMapDescriptor(
				restrictionMapId,
				defaultSecurityConfigurationId,
				protectedResources
			)
		)
	}

	private fun DataReaderLittleEndian.readRestrictionMapIdType(
		previousRestrictionMapId: RestrictionMapId?
	): RestrictionMapId {
		// A second record of this type is rejected instead of overwriting the first one.
		if (previousRestrictionMapId != null) {
			throw RestrictionMapDescriptorParsingException("There must only ever be one restrictionMapId record per descriptor.")
		}

		// The id is read before the length byte, the same order that write uses.
		return readRestrictionMapId().also {
			assertNoPayloadFor<RestrictionMapId>()
		}
	}

	private fun DataReaderLittleEndian.readDefaultSecurityConfigurationType(
		previousDefaultSecurityConfigurationId: InformationSecurityConfigurationId?
	): InformationSecurityConfigurationId {
		if (previousDefaultSecurityConfigurationId != null) {
			throw RestrictionMapDescriptorParsingException("There must only ever be one defaultSecurityConfigurationId record per descriptor.")
		}

		// As with the map id, the value comes before the length byte that must be zero.
		return readInformationSecurityConfigurationId().also {
			assertNoPayloadFor<InformationSecurityConfigurationId>()
		}
	}

	private fun DataReaderLittleEndian.readProtectedResource(typeId: TypeId): ProtectedResource {
		val opcodeSecurityConfigurations = mutableListOf<OpCodeSecurityConfiguration>()

		val resourceHandle = readResourceHandle()
		// payloadLength counts bytes of opcode entries, not entries. write sets it to the entry
		// count times DATA_ITEM_SIZE, so two entries give 8.
		val payloadLength = readUInt8().toInt()

		// Opcode entries are taken from the reader that littleEndian(payloadLength) returns,
		// looping until that reader reports its end. Each entry is a 16-bit opcode followed by a
		// security configuration id.
		littleEndian(payloadLength).let {
			while (it.isNotAtEnd()) {
				opcodeSecurityConfigurations += OpCodeSecurityConfiguration(
					it.readUInt16(),
					it.readInformationSecurityConfigurationId())
			}
		}

		return ProtectedResource(typeId, resourceHandle, opcodeSecurityConfigurations)
	}

	/**
	 * The function is inline and reified so that T::class.simpleName can name the record type in
	 * the error message. It consumes exactly one length byte.
	 */
	internal inline fun <reified T : Any> DataReaderLittleEndian.assertNoPayloadFor() {
		val payloadLength = readUInt8()
		if (payloadLength.toInt() != 0) {
			// Records of this type carry no payload, so any other payload size is rejected.
			throw RestrictionMapDescriptorParsingException("Payload size $payloadLength even though no payload expected for record ${T::class.simpleName}.")
		}
	}

	override fun write(dataWriter: DataWriterLittleEndian, command: RestrictionMapDescriptorResponse) {
		with(command.restrictionMapDescriptor) {
			// The zero length byte written after the id is the value that assertNoPayloadFor
			// requires on read.
			restrictionMapId?.let { restrictionMapId ->
				dataWriter.write(TypeId.RESTRICTION_MAP_ID)
				dataWriter.write(restrictionMapId)
				dataWriter.writeUInt8(0u)
			}

			defaultSecurityConfigurationId?.let { defaultSecurityConfigurationId ->
				dataWriter.write(TypeId.DEFAULT_SECURITY_CONFIGURATION)
				dataWriter.write(defaultSecurityConfigurationId)
				dataWriter.writeUInt8(0u)
			}

			// sortedBy is stable, so resources of the same type keep the set's iteration order.
			// read accepts records in any order.
			protectedResources.sortedBy { it.typeId }.forEach { protectedResource ->
				dataWriter.write(protectedResource.typeId)
				dataWriter.write(protectedResource.resourceHandle)
				// The length is a byte count. For example, three opcode entries give 3 × 4 = 12.
				dataWriter.writeUInt8((protectedResource.opcodeSecurityConfigurations.size * DATA_ITEM_SIZE).safeToUInt8())
				// Destructuring yields the opcode and then the configuration id, the same order in
				// which readProtectedResource builds each OpCodeSecurityConfiguration.
				protectedResource.opcodeSecurityConfigurations.forEach { (opcodeValue, infoSecurityConfigId) ->
					dataWriter.writeUInt16(opcodeValue)
					dataWriter.write(infoSecurityConfigId)
				}
			}
		}
	}

	private companion object {
		/** the Size for an item within the [ProtectedResource.opcodeSecurityConfigurations][ProtectedResource] list. */
		private const val DATA_ITEM_SIZE = 4
	}

}
