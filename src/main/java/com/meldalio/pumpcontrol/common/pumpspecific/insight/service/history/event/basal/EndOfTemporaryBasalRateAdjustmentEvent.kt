/*
 * Decodes and re-checks a history event recording the end of a temporary basal adjustment,
 * carrying when it started, the factor used and how long it ran. The companion reader takes the
 * parsed header and CRC, then reads start time, percentage factor and duration in that order,
 * checking the factor as soon as it is read. verify rebuilds the header and the three fields in
 * the same order with a little-endian writer and checks those bytes against the stored CRC.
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
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.readEventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.assertTemporaryBaselRateFactor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * This event represents the end of a delivered temporary basal rate.
 */
data class EndOfTemporaryBasalRateAdjustmentEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    /**
     * The point in time when the temporary basal rate was started.
     */
    val startTime: EventTime,
    /**
     * The temporary basal factor that was used during temp basal delivery.
     */
    val factor: PolygonPercentage,
    /**
     * The duration during which the basal factor was active.
     */
    val duration: PolygonDuration,
) : Event {

    /**
     * This reader is the only way to build the event, because the constructor is private, and id
     * is the event type code declared for it.
     */
    companion object : EventReader<EndOfTemporaryBasalRateAdjustmentEvent> {
        override val id: UShort = 771u
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            EndOfTemporaryBasalRateAdjustmentEvent(
                header = header,
                crc16 = crc16,
                startTime = dataReader.readEventTime(),
                factor = dataReader.readPolygonPercentage().also { it.assertTemporaryBaselRateFactor() },
                duration = dataReader.readPolygonDuration(),
            )
    }

    override fun verify() {
        val writer = DataWriter()
            .littleEndian()
            .apply {
                writeEventHeader(header)
                // The start time goes right after the header and ahead of factor and duration,
                // matching the read order. Any other order changes the bytes fed to the CRC check.
                writeEventTime(startTime)
                writePolygonPercentage(factor)
                writePolygonDuration(duration)
            }
        writer.uBytes.verifyCrc16(crc16)
    }

    /**
     * Shows the header's dateTime and the three fields, but not crc16 or the rest of the header.
     */
    override fun toString() =
        "EndOfTemporaryBasalRateAdjustmentEvent(dateTime=${header.dateTime},\n\tstartTime=$startTime" +
            ",\n\tfactor=$factor,\n\tduration=$duration)"
}
