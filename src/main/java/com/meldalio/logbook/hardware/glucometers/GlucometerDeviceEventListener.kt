/*
 * Receives glucometer events: imported log entries with the device id, completed bonding, and
 * errors.
 */
package com.meldalio.logbook.hardware.glucometers

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities

interface GlucometerDeviceEventListener {

    fun onDataReceived(importedLogEntries: ResolvedEntities<LogEntry>, deviceId: String)

    fun onDeviceBonded()

    fun onError()
}
