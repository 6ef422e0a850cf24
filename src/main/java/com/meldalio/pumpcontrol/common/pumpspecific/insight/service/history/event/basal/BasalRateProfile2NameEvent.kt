/*
 * Decodes a history event that records the renaming of basal rate profile 2, as the old and new
 * name. The companion reader stores the header and checksum it was given and reads the two
 * BasalRateProfile2Name values one after the other from the payload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal.BasalRateProfile2Name
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.EventReader

/**
 * Each name property overrides the base class field with the profile-2 name type.
 */
data class BasalRateProfile2NameEvent(
  override val header: EventHeader,
  override val crc16: UShort,
  override val oldBasalRateProfileName: BasalRateProfile2Name,
  override val newBasalRateProfileName: BasalRateProfile2Name,
) : BasalRateProfileNameEvent() {

  companion object : EventReader<BasalRateProfile2NameEvent> {
    override val id: UShort = 0x8412u // 33810

    override fun read(
      header: EventHeader,
      crc16: UShort,
      dataReader: DataReaderLittleEndian
    ): BasalRateProfile2NameEvent {
      return BasalRateProfile2NameEvent(
        header,
        crc16,
        oldBasalRateProfileName = BasalRateProfile2Name.read(dataReader),
        newBasalRateProfileName = BasalRateProfile2Name.read(dataReader),
      )
    }
  }
}
