/*
 * Adds reading and writing of restriction map ids in little-endian binary data, plus a check on
 * whether an id is nonzero.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * Only id 0 gives false; any other value, such as 5, gives true.
 */
public val RestrictionMapId.hasSecurityControls: Boolean
    get() = id != 0u.toUShort()

public fun DataReaderLittleEndian.readRestrictionMapId(): RestrictionMapId =
    RestrictionMapId(readUInt16())

/**
 * Writes exactly two bytes, matching the read above, so an id round-trips unchanged.
 */
public fun DataWriterLittleEndian.write(restrictionMapId: RestrictionMapId) {
    writeUInt16(restrictionMapId.id)
}
