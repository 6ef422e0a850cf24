package com.meldalio.logbook.dataimport.glucometers.glucoseimport

import com.meldalio.android.track.Track
import com.meldalio.logbook.common.device.api.DeviceModel

/**
 * Outcome of a foreground glucometer import. Every variant carries the confirmation message, so a
 * caller can show it without checking the subtype.
 */
sealed class ForegroundGlucometerImportListenerResult(
    val importMessage: String
) {
    /**
     * Present an import confirmation message to the user
     */
    class Default(importMessage: String) : ForegroundGlucometerImportListenerResult(importMessage)

    /**
     * Present an import confirmation message to the user, plus an extra message informing that the
     * units set for blood glucose measurements in the app settings will be used
     */
    class ShowBgUnitsWarning(
        importMessage: String,
        val deviceModel: DeviceModel,
        val bgUnit: Track.BgUnit.BgUnitType,
    ) : ForegroundGlucometerImportListenerResult(importMessage)
}
