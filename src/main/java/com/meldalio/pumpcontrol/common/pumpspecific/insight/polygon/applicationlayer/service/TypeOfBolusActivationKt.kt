/*
 * Reads and writes a TypeOfBolusActivation as a little-endian 16-bit code, so a written type reads
 * back as the same constant.
 */
@file:JvmName("TypeOfBolusActivationKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException

/**
 * An unmapped code such as 0x0000 gets null from fromValue, which is turned into
 * IllegalCommandException here instead of being returned.
 */
internal fun DataReaderLittleEndian.readTypeOfBolusActivation(): TypeOfBolusActivation =
    TypeOfBolusActivation.fromValue(readUInt16()) ?: 
    throw IllegalCommandException("Received unknown value for TypeOfBolusActivation")

internal fun DataWriterLittleEndian.writeTypeOfBolusActivation(typeOfBolusActivation: TypeOfBolusActivation) =
    writeUInt16(typeOfBolusActivation.value)
