/*
 * Switches the import and target-range sync listeners between a background set and a foreground
 * set as the app's running state changes. Each callback first tears down the opposite set: it
 * disposes that import listener, unregisters it from the glucose reading importer and stops its
 * target-range listener. It then subscribes, registers and starts the set for the new state, so
 * the importer is handed the listener for the current state instead of both.
 */
package com.meldalio.logbook.bluetooth

import com.meldalio.logbook.common.sync.device.api.LegacySyncStateObserver
import com.meldalio.logbook.conditionalactions.ui.BackgroundTargetRangeSyncListener
import com.meldalio.logbook.conditionalactions.ui.ForegroundTargetRangeSyncListener
import com.meldalio.logbook.dataimport.BackgroundBluetoothImportListener
import com.meldalio.logbook.dataimport.ForegroundBluetoothImportListener
import com.meldalio.logbook.dataimport.glucometers.connection.LogbookGlucoseReadingImporter

internal class DefaultLegacySyncStateObserver(
    private val backgroundBluetoothImportListener: BackgroundBluetoothImportListener,
    private val backgroundTargetRangeSyncListener: BackgroundTargetRangeSyncListener,
    private val foregroundBluetoothImportListener: ForegroundBluetoothImportListener,
    private val foregroundTargetRangeSyncListener: ForegroundTargetRangeSyncListener,
    private val logbookGlucoseReadingImporter: LogbookGlucoseReadingImporter,
) : LegacySyncStateObserver {
    override fun onRunningInBackground() {
        // Teardown runs before setup, so the foreground listener is detached before the background
        // one is attached.
        foregroundBluetoothImportListener.dispose()
        logbookGlucoseReadingImporter.removeImportListener(foregroundBluetoothImportListener)

        foregroundTargetRangeSyncListener.stop()

        backgroundBluetoothImportListener.subscribe()
        logbookGlucoseReadingImporter.addImportListener(backgroundBluetoothImportListener)

        backgroundTargetRangeSyncListener.start()
    }

    /**
     * Mirrors onRunningInBackground with the two sets swapped, keeping the same
     * teardown-then-setup order.
     */
    override fun onRunningInForeground() {
        backgroundBluetoothImportListener.dispose()
        logbookGlucoseReadingImporter.removeImportListener(backgroundBluetoothImportListener)

        backgroundTargetRangeSyncListener.stop()

        foregroundBluetoothImportListener.subscribe()
        logbookGlucoseReadingImporter.addImportListener(foregroundBluetoothImportListener)

        foregroundTargetRangeSyncListener.start()
    }
}
