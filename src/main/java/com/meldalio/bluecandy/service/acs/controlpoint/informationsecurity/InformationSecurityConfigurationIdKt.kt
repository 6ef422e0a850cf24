/*
 * Converts an InformationSecurityConfigurationId to and from one little-endian unsigned 16-bit
 * field, so the reader and the writer must stay matched.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readInformationSecurityConfigurationId(): InformationSecurityConfigurationId {
    val id = readUInt16()
    return InformationSecurityConfigurationId(id)
}

fun DataWriterLittleEndian.write(informationSecurityConfigurationId: InformationSecurityConfigurationId) {
    // Writes exactly two bytes, mirroring the readUInt16 call above.
    writeUInt16(informationSecurityConfigurationId.id)
}
