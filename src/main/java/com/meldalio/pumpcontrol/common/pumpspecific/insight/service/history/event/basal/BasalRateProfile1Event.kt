/*
 * Decodes a history event that records a change to basal rate profile 1, keeping the profile as it
 * was before and after the change. The companion acts as the reader: it takes a header and
 * checksum that were already parsed and reads two BasalRateProfile1 values from the rest of the
 * payload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile1Event(
  override val header: EventHeader,
  override val crc16: UShort,
  override val oldBasalRateProfile: BasalRateProfile1,
  override val newBasalRateProfile: BasalRateProfile1,
) : BasalRateProfileEvent() {

  companion object : EventReader<BasalRateProfile1Event> {
    override val id: UShort = 0x82D8u // 33496

    /**
     * The header and crc16 are stored exactly as given, and no checksum is checked here; only the
     * two profiles are taken from dataReader.
     */
    override fun read(
      header: EventHeader,
      crc16: UShort,
      dataReader: DataReaderLittleEndian
    ): BasalRateProfile1Event {
      return BasalRateProfile1Event(
        header,
        crc16,
        oldBasalRateProfile = BasalRateProfile1.read(dataReader),
        newBasalRateProfile = BasalRateProfile1.read(dataReader),
      )
    }
  }
}
