/*
 * Decodes a history event payload into the BasalRateProfile3Name values from before and after a
 * rename, and keeps them with the header and checksum passed in by the caller; the companion
 * object is the EventReader for this event type.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile3NameEvent(
    override val header: EventHeader,
    override val crc16: UShort,
    override val oldBasalRateProfileName: BasalRateProfile3Name,
    override val newBasalRateProfileName: BasalRateProfile3Name
) : BasalRateProfileNameEvent() {

    companion object : EventReader<BasalRateProfile3NameEvent> {

        override val id: UShort
            get() = 0x8421u

        /**
         * Only the payload comes from dataReader, as two names read back to back. Because
         * arguments are evaluated left to right, the first name read fills oldBasalRateProfileName
         * and the second fills newBasalRateProfileName, so the two reads must not be swapped.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            BasalRateProfile3NameEvent(
                header,
                crc16,
                BasalRateProfile3Name.read(dataReader),
                BasalRateProfile3Name.read(dataReader)
            )
    }
}
