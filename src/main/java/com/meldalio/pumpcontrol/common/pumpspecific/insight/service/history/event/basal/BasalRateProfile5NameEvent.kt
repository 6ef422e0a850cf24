/*
 * Decodes a history event that records a rename of basal rate profile 5, and keeps the name before
 * the change and the name after it. The companion object is the reader for event id 0x8474. It
 * takes two name blocks one after the other from the same data reader, the old one first and then
 * the new one. Printing and checksum verification come from BasalRateProfileNameEvent.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile5Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile5NameEvent(override val header: EventHeader,
                                      override val crc16: UShort,
                                      override val oldBasalRateProfileName: BasalRateProfile5Name,
                                      override val newBasalRateProfileName: BasalRateProfile5Name) : BasalRateProfileNameEvent() {
    companion object : EventReader<BasalRateProfile5NameEvent> {
        /**
         * Type code that this reader handles. Each reader in this package uses a different code.
         */
        override val id: UShort = 0x8474u

        /**
         * The two name blocks are read in sequence, so the old name must be read first. verify
         * writes the names back in that same order when it rebuilds the bytes for the checksum.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): BasalRateProfile5NameEvent {
            return BasalRateProfile5NameEvent(
                    header,
                    crc16,
                    BasalRateProfile5Name.read(dataReader),
                    BasalRateProfile5Name.read(dataReader)
            )
        }
    }
}
