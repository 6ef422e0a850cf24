/*
 * Decodes and re-checks a history event recording the start of a temporary basal adjustment, with
 * its percentage factor and duration. The companion reader reads the factor, checks it at once and
 * then reads the duration. verify writes the header, factor and duration back through a
 * little-endian writer in that same order and checks the bytes against the stored CRC. Unlike the
 * end-of-adjustment event, there is no separate start time field.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.assertTemporaryBaselRateFactor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * This event represents the start of a delivered temporary basal rate.
 */
data class StartOfTemporaryBasalRateAdjustmentEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    /**
     * The temporary basal factor that is used during the temp basal rate.
     */
    val factor: PolygonPercentage,
    /**
     * The duration during which the temp basal rate is active.
     */
    val duration: PolygonDuration,
) : Event {

    /**
     * Builds the event from the header and CRC the caller already parsed, plus the remaining
     * payload. The private constructor makes this the only way in, and id is the event type code
     * it declares.
     */
    companion object : EventReader<StartOfTemporaryBasalRateAdjustmentEvent> {
        override val id: UShort = 240u
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            StartOfTemporaryBasalRateAdjustmentEvent(
                header = header,
                crc16 = crc16,
                factor = dataReader.readPolygonPercentage().also { it.assertTemporaryBaselRateFactor() },
                duration = dataReader.readPolygonDuration(),
            )
    }

    override fun verify() {
        val writer = DataWriter()
            .littleEndian()
            .apply {
                // The header is written first because the CRC is checked over the header bytes
                // together with the payload, not over the payload alone.
                writeEventHeader(header)
                writePolygonPercentage(factor)
                writePolygonDuration(duration)
            }
        writer.uBytes.verifyCrc16(crc16)
    }

    /**
     * Shows the header's dateTime plus factor and duration, and leaves crc16 out.
     */
    override fun toString() =
        "StartOfTemporaryBasalRateAdjustmentEvent(dateTime=${header.dateTime},\n\tfactor=$factor" +
            ",\n\tduration=$duration)"
}
