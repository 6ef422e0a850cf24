/*
 * Decodes and encodes the restriction map descriptor request as two fields in a fixed order: a
 * restriction map id followed by a resource handle. It uses the reader and writer extensions
 * imported from the controlpoint packages.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.readRestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.write

internal class GetRestrictionMapDescriptorParser : Parser<Request.GetRestrictionMapDescriptor> {
    override fun read(dataReader: DataReaderLittleEndian): Request.GetRestrictionMapDescriptor {
        // The map id must come off the reader before the resource handle, matching the order in
        // which write puts them on; swapping either side would misread both fields.
        val restrictionMapId = dataReader.readRestrictionMapId()
        val resourceHandle = dataReader.readResourceHandle()

        return Request.GetRestrictionMapDescriptor(restrictionMapId, resourceHandle)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Request.GetRestrictionMapDescriptor) {
        dataWriter.write(command.restrictionMapId)
        dataWriter.write(command.resourceHandleFilter)
    }
}
