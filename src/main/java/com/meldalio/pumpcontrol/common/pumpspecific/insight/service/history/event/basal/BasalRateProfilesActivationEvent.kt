/*
 * Decodes a history event that records a change in which basal rate profiles are active, and keeps
 * the setting before and after the change. Unlike the profile and name events, this class is
 * concrete and implements Event directly. It therefore has its own reader, printing and checksum
 * check, and has no shared base class. The companion object reads two activation blocks in
 * sequence, old first and then new. verify writes the header and both blocks back in that order
 * and checks the CRC-16 against crc16.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.readBasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.writeBasalRateProfilesActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader
import com.meldalio.binarydata.littleEndian

data class BasalRateProfilesActivationEvent(override val header: EventHeader,
                                            override val crc16: UShort,
                                            val oldBasalRateProfilesActivation: BasalRateProfilesActivation,
                                            val newBasalRateProfilesActivation: BasalRateProfilesActivation) : Event {
    companion object : EventReader<BasalRateProfilesActivationEvent> {
        /**
         * Type code that this reader handles. It is different from the profile event code 0x8448
         * and the name event code 0x8474.
         */
        override val id: UShort = 0x847Bu

        /**
         * Uses extension functions on the reader rather than a companion read. The two calls run
         * one after the other on the same reader, so the first call gives the old state and the
         * second gives the new state.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): BasalRateProfilesActivationEvent {
            return BasalRateProfilesActivationEvent(
                    header,
                    crc16,
                    dataReader.readBasalRateProfilesActivation(),
                    dataReader.readBasalRateProfilesActivation()
            )
        }
    }

    /**
     * Replaces the data class's generated toString. From the header it prints only the date and
     * time, and it leaves crc16 out, so the output shows just when the change happened and the two
     * activation states.
     */
    override fun toString(): String {
        return "BasalRateProfilesActivationEvent(" +
                "dateTime=${header.dateTime}" +
                ",\n\toldBasalRateProfilesActivation=$oldBasalRateProfilesActivation" +
                ",\n\tnewBasalRateProfilesActivation=$newBasalRateProfilesActivation" +
                ")"
    }

    /**
     * The bytes are rebuilt in read order, header then old state then new state, because the
     * CRC-16 depends on byte order. The result of the check is whatever verifyCrc16 does with the
     * comparison.
     */
    override fun verify() {
        DataWriter().littleEndian().apply {
            writeEventHeader(header)
            writeBasalRateProfilesActivation(oldBasalRateProfilesActivation)
            writeBasalRateProfilesActivation(newBasalRateProfilesActivation)

            uBytes.verifyCrc16(crc16)
        }
    }
}
