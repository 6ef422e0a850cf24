/*
 * Decodes a history event payload into the BasalRateProfile3 values from before and after a
 * change, and keeps them with the header and checksum passed in by the caller; the companion
 * object is the EventReader for this event type.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile3
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile3Event(
    override val header: EventHeader,
    override val crc16: UShort,
    override val oldBasalRateProfile: BasalRateProfile3,
    override val newBasalRateProfile: BasalRateProfile3
) : BasalRateProfileEvent() {

    companion object : EventReader<BasalRateProfile3Event> {

        override val id: UShort
            get() = 0x841Du

        /**
         * Header and crc16 arrive already parsed and are stored unchanged, and only the payload is
         * read from dataReader. Kotlin evaluates arguments left to right, so the first profile
         * read becomes the old one and the second becomes the new one.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            BasalRateProfile3Event(
                header,
                crc16,
                BasalRateProfile3.read(dataReader),
                BasalRateProfile3.read(dataReader)
            )
    }
}
