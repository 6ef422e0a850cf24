/*
 * Decodes a history event that records a change to basal rate profile 2, holding the profile
 * before and after the change. The companion reader keeps the given header and checksum unchanged
 * and reads two BasalRateProfile2 values in turn from the payload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile2
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

data class BasalRateProfile2Event(
  override val header: EventHeader,
  override val crc16: UShort,
  override val oldBasalRateProfile: BasalRateProfile2,
  override val newBasalRateProfile: BasalRateProfile2,
) : BasalRateProfileEvent() {

  companion object : EventReader<BasalRateProfile2Event> {
    override val id: UShort = 0x82EBu // 33515

    /**
     * Only the payload after the header is read here, and the crc16 passed in is stored without
     * being checked.
     */
    override fun read(
      header: EventHeader,
      crc16: UShort,
      dataReader: DataReaderLittleEndian
    ): BasalRateProfile2Event {
      return BasalRateProfile2Event(
        header,
        crc16,
        oldBasalRateProfile = BasalRateProfile2.read(dataReader),
        newBasalRateProfile = BasalRateProfile2.read(dataReader),
      )
    }
  }
}
