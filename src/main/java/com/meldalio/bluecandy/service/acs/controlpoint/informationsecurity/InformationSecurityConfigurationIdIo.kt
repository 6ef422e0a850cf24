/*
 * Reads and writes a configuration ID as a little-endian UInt16, and the JvmName gives Java
 * callers the class InformationSecurityConfigurationIdKt.
 */
@file:JvmName("InformationSecurityConfigurationIdKt")

package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * No range check is made, so any 16-bit value is returned, including both reserved constants.
 */
fun DataReaderLittleEndian.readInformationSecurityConfigurationId(): InformationSecurityConfigurationId =
    InformationSecurityConfigurationId(readUInt16())

fun DataWriterLittleEndian.write(informationSecurityConfigurationId: InformationSecurityConfigurationId) {
    writeUInt16(informationSecurityConfigurationId.id)
}
