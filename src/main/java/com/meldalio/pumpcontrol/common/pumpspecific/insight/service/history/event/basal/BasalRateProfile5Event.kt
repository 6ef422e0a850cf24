/*
 * Decodes a history event that records a change to basal rate profile 5, and keeps both the
 * profile before the change and the profile after it. The companion object is the reader for event
 * id 0x8448. It takes two profile blocks one after the other from the same data reader, the old
 * one first and then the new one. Printing and checksum verification come from
 * BasalRateProfileEvent.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile5
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile5Event(override val header: EventHeader,
                                  override val crc16: UShort,
                                  override val oldBasalRateProfile: BasalRateProfile5,
                                  override val newBasalRateProfile: BasalRateProfile5) : BasalRateProfileEvent() {
    companion object : EventReader<BasalRateProfile5Event> {
        /**
         * Type code that this reader handles. Each reader in this package uses a different code.
         */
        override val id: UShort = 0x8448u

        /**
         * Both blocks come from one sequential reader, so the argument order decides which block
         * is old and which is new. If the two were swapped, verify would write them back in the
         * wrong order and its checksum would not match.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): BasalRateProfile5Event {
            return BasalRateProfile5Event(
                    header,
                    crc16,
                    BasalRateProfile5.read(dataReader),
                    BasalRateProfile5.read(dataReader)
            )
        }
    }
}
