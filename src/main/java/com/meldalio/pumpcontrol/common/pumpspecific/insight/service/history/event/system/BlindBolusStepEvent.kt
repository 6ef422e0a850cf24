/*
 * Models a pump history event in which the blind bolus step setting changed, holding the old and
 * new BlindBolusStep after the shared event header. The companion acts as the EventReader for this
 * event's id. It receives a header and crc16 that were parsed elsewhere and decodes the two steps
 * from the remaining payload. verify later rebuilds the header-plus-payload bytes and checks them
 * against that stored checksum.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.BlindBolusStep
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.readBlindBolusStep
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus.writeBlindBolusStep
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

/**
 * The constructor is private, so the companion's read is the only way to build an instance, and
 * every field comes from decoded pump data.
 */
data class BlindBolusStepEvent private constructor(
    override val header: EventHeader,
    override val crc16: UShort,
    val oldBlindBolusStep: BlindBolusStep,
    val newBlindBolusStep: BlindBolusStep,
) : Event {

    /**
     * Shows only the header's dateTime and the two step values; crc16 and the other header fields
     * are left out.
     */
    override fun toString(): String {
        return "BlindBolusStepEvent(" +
                "dateTime=${header.dateTime}," +
                "\n\toldBlindBolusStep=${oldBlindBolusStep.value}," +
                "\n\tnewBlindBolusStep=${newBlindBolusStep.value}" +
                ")"
    }

    /**
     * Writes the fields in the same order read consumed them: header, old step, then new step.
     * Swapping the steps would produce different bytes and the checksum check would not match.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            writeBlindBolusStep(oldBlindBolusStep)
            writeBlindBolusStep(newBlindBolusStep)
            uBytes.verifyCrc16(crc16)
        }
    }

    companion object : EventReader<BlindBolusStepEvent> {
        override val id: UShort = 0x828D.toUShort()

        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): BlindBolusStepEvent {
            // The old step comes first in the payload, so it must be read before the new one.
            val oldBlindBolusStep = dataReader.readBlindBolusStep()
            val newBlindBolusStep = dataReader.readBlindBolusStep()
            return BlindBolusStepEvent(header, crc16, oldBlindBolusStep, newBlindBolusStep)
        }
    }
}
