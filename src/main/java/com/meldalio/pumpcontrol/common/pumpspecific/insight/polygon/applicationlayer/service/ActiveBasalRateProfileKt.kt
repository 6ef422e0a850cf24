/*
 * Reads and writes an ActiveBasalRateProfile as a little-endian unsigned 16-bit field, so both
 * directions use the same enum code table.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException

fun DataReaderLittleEndian.readActiveBasalRateProfile(): ActiveBasalRateProfile {
    val value = readUInt16()
    val activeBasalRateProfile = ActiveBasalRateProfile.fromValue(value)
    // An unlisted code is thrown as a malformed command instead of being passed on as null, so
    // callers always get a valid profile.
    if (activeBasalRateProfile != null) {
        return activeBasalRateProfile
    } else {
        throw IllegalCommandException("Received unknown value for ActiveBasalRateProfile")
    }
}

fun DataWriterLittleEndian.writeActiveBasalRateProfile(
    activeBasalRateProfile: ActiveBasalRateProfile
) = writeUInt16(activeBasalRateProfile.value)
