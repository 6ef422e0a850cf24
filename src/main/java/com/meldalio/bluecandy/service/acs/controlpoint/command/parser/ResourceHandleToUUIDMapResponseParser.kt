/*
 * Converts a resource handle to UUID map response between bytes and a list of records. read parses
 * top-level records until the reader reaches its end, and write emits them in list order. Each
 * record is a type byte, a resource handle and a UUID. Primary and secondary service records then
 * carry a count byte and that many nested records, which readRecord and the private write handle
 * recursively.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.isNotAtEnd
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ResourceHandleToUUIDMapResponse
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.AttributeType
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.ResourceHandleToUUIDMapRecord
import com.meldalio.bluecandy.service.acs.controlpoint.uuid.readUUID
import com.meldalio.bluecandy.service.acs.controlpoint.uuid.write

internal class ResourceHandleToUUIDMapResponseParser : Parser<ResourceHandleToUUIDMapResponse> {

	override fun read(dataReader: DataReaderLittleEndian): ResourceHandleToUUIDMapResponse {
		val records = mutableListOf<ResourceHandleToUUIDMapRecord>()
		// No count precedes the top-level records, so an empty payload gives an empty list.
		while (dataReader.isNotAtEnd()) {
			records.add(dataReader.readRecord())
		}
		return ResourceHandleToUUIDMapResponse(records)
	}

	override fun write(dataWriter: DataWriterLittleEndian, command: ResourceHandleToUUIDMapResponse) {
		command.resourceHandleToUUIDMapRecords.forEach {
			dataWriter.write(it)
		}
	}

	private fun DataWriterLittleEndian.write(record: ResourceHandleToUUIDMapRecord) {
		writeUInt8(record.attributeType.value)
		write(record.resourceHandle)
		write(record.uuid)
		if (record.attributeType == AttributeType.PRIMARY_SERVICE
			|| record.attributeType == AttributeType.SECONDARY_SERVICE
		) {
			// The count byte and the children are written only for the two service types, matching
			// the condition in readRecord; sub-attributes held by any other type are not written.
			writeUInt8(record.subAttributes.size.safeToUInt8())
			record.subAttributes.forEach {
				write(it)
			}
		}
	}

	private fun DataReaderLittleEndian.readRecord(): ResourceHandleToUUIDMapRecord {
		val typeValue = readUInt8()
		// single throws for a type byte that matches no AttributeType, so one unknown record
		// aborts the whole response.
		val type = AttributeType.values().single { it.value == typeValue }
		val resourceHandle = readResourceHandle()
		val uuid = readUUID()
		val subAttributes = mutableListOf<ResourceHandleToUUIDMapRecord>()
		if (type == AttributeType.PRIMARY_SERVICE || type == AttributeType.SECONDARY_SERVICE) {
			// The unsigned count allows 0 to 255 children, and each child can itself be a service
			// with its own children. For example, a primary service with count 2 reads two
			// complete records before it returns.
			repeat(readUInt8().toInt()) {
				subAttributes.add(readRecord())
			}
		}
		return ResourceHandleToUUIDMapRecord(type, resourceHandle, uuid, subAttributes)
	}

}
