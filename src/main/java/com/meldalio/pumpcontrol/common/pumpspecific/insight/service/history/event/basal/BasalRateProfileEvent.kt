/*
 * Base class for events that carry an old and a new basal rate profile. It gives every subclass
 * the same printed form and the same checksum check. verify rebuilds the event's bytes by writing
 * the header, the old profile and then the new profile into a little-endian writer. It then checks
 * the CRC-16 of those bytes against the crc16 value that came with the event.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.writeBasalRateProfile
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.binarydata.littleEndian

abstract class BasalRateProfileEvent : Event {
    abstract override val header: EventHeader
    abstract val oldBasalRateProfile: BasalRateProfile
    abstract val newBasalRateProfile: BasalRateProfile
    abstract override val crc16: UShort

    /**
     * Marked final so that every subclass prints the same layout. Each profile is labelled with
     * "old" or "new" followed by its runtime class name, for example oldBasalRateProfile5=..., so
     * the printout shows which profile number changed.
     */
    final override fun toString(): String {
        return "${this::class.simpleName}(" +
                "dateTime=${header.dateTime}" +
                ",\n\told${oldBasalRateProfile::class.simpleName}=$oldBasalRateProfile" +
                ",\n\tnew${newBasalRateProfile::class.simpleName}=$newBasalRateProfile" +
                ")"
    }

    /**
     * The checksum covers the bytes in order. This write order must therefore match the order in
     * which the subclass reader consumed the fields: header, then old profile, then new profile.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            writeBasalRateProfile(oldBasalRateProfile)
            writeBasalRateProfile(newBasalRateProfile)

            uBytes.verifyCrc16(crc16)
        }
    }
}
