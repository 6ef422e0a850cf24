/*
 * Decodes a history event that records the renaming of basal rate profile 1, as the name before
 * and after the change. Its companion reader gets a header and checksum that were already parsed,
 * then reads two BasalRateProfile1Name values one after the other from the payload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile1Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

/**
 * Each name property overrides the base class field with the profile-1 name type.
 */
data class BasalRateProfile1NameEvent(
  override val header: EventHeader,
  override val crc16: UShort,
  override val oldBasalRateProfileName: BasalRateProfile1Name,
  override val newBasalRateProfileName: BasalRateProfile1Name,
) : BasalRateProfileNameEvent() {

  companion object : EventReader<BasalRateProfile1NameEvent> {
    override val id: UShort = 0x82E4u // 33508

    override fun read(
      header: EventHeader,
      crc16: UShort,
      dataReader: DataReaderLittleEndian
    ): BasalRateProfile1NameEvent {
      return BasalRateProfile1NameEvent(
        header,
        crc16,
        oldBasalRateProfileName = BasalRateProfile1Name.read(dataReader),
        newBasalRateProfileName = BasalRateProfile1Name.read(dataReader),
      )
    }
  }
}
