/*
 * Base class for events that carry an old and a new basal rate profile name. It gives every
 * subclass the same printed form and the same checksum check. verify writes the header, the old
 * name and then the new name into a little-endian writer. It then compares the CRC-16 of the
 * resulting bytes with the crc16 value that came with the event.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfileName
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.writeBasalRateProfileName
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.binarydata.littleEndian

abstract class BasalRateProfileNameEvent : Event {
    abstract override val header: EventHeader
    abstract val oldBasalRateProfileName: BasalRateProfileName
    abstract val newBasalRateProfileName: BasalRateProfileName
    abstract override val crc16: UShort

    /**
     * Marked final so that every subclass prints the same layout. Each name is labelled with "old"
     * or "new" followed by its runtime class name, for example oldBasalRateProfile5Name=..., which
     * shows which profile was renamed.
     */
    final override fun toString(): String {
        return "${this::class.simpleName}(" +
                "dateTime=${header.dateTime}" +
                ",\n\told${oldBasalRateProfileName::class.simpleName}=$oldBasalRateProfileName" +
                ",\n\tnew${newBasalRateProfileName::class.simpleName}=$newBasalRateProfileName" +
                ")"
    }

    /**
     * The fields are written in the same order that the subclass reader consumed them. If this
     * order were changed, the rebuilt bytes would differ and the CRC-16 comparison would fail even
     * for a correct event.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            writeBasalRateProfileName(oldBasalRateProfileName)
            writeBasalRateProfileName(newBasalRateProfileName)

            uBytes.verifyCrc16(crc16)
        }
    }
}
