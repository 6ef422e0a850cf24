/*
 * Callback contract for receiving the entries resolved from a glucometer import, together with the
 * device model and its MAC address. It is deprecated only at warning level, so its uses still
 * compile but show warnings.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.logbook.common.device.api.DeviceModel

@Deprecated(
    "Once :logbook:common:funnels-android are updated for glucometer use, this class will be " +
        "removed. At which point, the app will simply subscribe to [LogEntryToUserFeedbackFunnel] " +
        "for display of feedback to the user",
    level = DeprecationLevel.WARNING
)
interface GlucometerImportListener {
    fun onDataReceived(
        importedLogEntries: ResolvedEntities<LogEntry>,
        deviceModel: DeviceModel,
        macAddress: String
    )
}
