/*
 * Holds the log entries an import produced, with the import and update counts and the model and id
 * of the device they came from.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.logentry.core.LogEntry

data class ResolvedLogEntryList(
    override val data: List<LogEntry>,
    override val importCount: Int,
    val updatedCount: Int,
    override val dataSourceDeviceModel: DeviceModel,
    override val dataSourceId: String
) : ImportInfo<LogEntry>
