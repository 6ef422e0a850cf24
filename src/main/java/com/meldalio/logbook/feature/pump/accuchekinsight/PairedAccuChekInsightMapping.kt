package com.meldalio.logbook.feature.pump.accuchekinsight

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairedAccuChekInsight
import com.meldalio.time.core.CurrentTime

/**
 * The device record of a just-paired pump: a new store entry, enabled, named as the pump, created
 * now. Serial number, last sync and address stay unset, as for a pump read from the saved pumps.
 */
internal fun PairedAccuChekInsight.toNewAccuChekInsight() = AccuChekInsight(
    createdAt = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
    storeId = DeviceId.NEW,
    friendlyName = name,
    enabled = true,
    serialNumber = null,
    lastSyncTime = null,
    macAddress = "",
    pumpId = id,
)
