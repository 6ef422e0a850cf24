/*
 * Converts a restriction map id list response between bytes and a list of entries. Each entry is a
 * restriction map id followed by an information security configuration id. read repeats that pair
 * until the reader reaches its end, and write emits the pairs in list order, so the field order
 * must match in both methods.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.isNotAtEnd
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapIdListResponse
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.readInformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.write
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapIdListEntry
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.readRestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.write

internal class RestrictionMapIdListResponseParser : Parser<RestrictionMapIdListResponse> {

	override fun read(dataReader: DataReaderLittleEndian): RestrictionMapIdListResponse {
		val restrictionMapIdEntries = mutableListOf<RestrictionMapIdListEntry>()
		// No count or length precedes the entries; they are delimited only by their fixed field
		// order, so an empty payload gives an empty list.
		while (dataReader.isNotAtEnd()) {
			restrictionMapIdEntries.add(
				RestrictionMapIdListEntry(
					dataReader.readRestrictionMapId(),
					dataReader.readInformationSecurityConfigurationId(),
				)
			)
		}
		return RestrictionMapIdListResponse(restrictionMapIdEntries)
	}

	override fun write(dataWriter: DataWriterLittleEndian, command: RestrictionMapIdListResponse) {
		// Nothing is written between or around the entries, which matches the loop in read.
		command.restrictionMapIdListEntries.forEach {
			dataWriter.write(it.restrictionMapId)
			dataWriter.write(it.informationSecurityConfigurationId)
		}
	}
}
