/*
 * Switches the app between a background and a foreground pair of listeners: a Bluetooth import
 * listener and a target range sync listener. onActivate tears down the background pair by
 * disposing its import listener, removing it from the glucose reading importer and stopping its
 * sync. It then subscribes and registers the foreground import listener and starts the foreground
 * sync. onDeactivate does the mirror image. dispose tears down both pairs whichever one is active,
 * and starts nothing afterwards.
 */
package com.meldalio.logbook

import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver
import com.meldalio.logbook.conditionalactions.ui.BackgroundTargetRangeSyncListener
import com.meldalio.logbook.conditionalactions.ui.ForegroundTargetRangeSyncListener
import com.meldalio.logbook.dataimport.BackgroundBluetoothImportListener
import com.meldalio.logbook.dataimport.ForegroundBluetoothImportListener
import com.meldalio.logbook.dataimport.glucometers.connection.LogbookGlucoseReadingImporter

internal class BackgroundToForegroundSwitchAppActivationListener(
    private val backgroundBluetoothImportListener: BackgroundBluetoothImportListener,
    private val backgroundTargetRangeSyncListener: BackgroundTargetRangeSyncListener,
    private val foregroundBluetoothImportListener: ForegroundBluetoothImportListener,
    private val foregroundTargetRangeSyncListener: ForegroundTargetRangeSyncListener,
    private val logbookGlucoseReadingImporter: LogbookGlucoseReadingImporter
) : AppActivationObserver.AppActivationListener {
    /**
     * Both variants are disposed, removed and stopped, so this can be called in either state
     * without first checking which pair is running.
     */
    fun dispose() {
        backgroundBluetoothImportListener.dispose()
        foregroundBluetoothImportListener.dispose()

        logbookGlucoseReadingImporter.removeImportListener(foregroundBluetoothImportListener)
        logbookGlucoseReadingImporter.removeImportListener(backgroundBluetoothImportListener)

        foregroundTargetRangeSyncListener.stop()
        backgroundTargetRangeSyncListener.stop()
    }

    override fun onActivate() {
        // The background variant is removed before the foreground one is added, so after a switch
        // these calls leave only one variant registered with the importer.
        backgroundBluetoothImportListener.dispose()
        logbookGlucoseReadingImporter.removeImportListener(backgroundBluetoothImportListener)

        backgroundTargetRangeSyncListener.stop()

        foregroundBluetoothImportListener.subscribe()
        logbookGlucoseReadingImporter.addImportListener(foregroundBluetoothImportListener)

        foregroundTargetRangeSyncListener.start()
    }

    override fun onDeactivate() {
        foregroundBluetoothImportListener.dispose()
        logbookGlucoseReadingImporter.removeImportListener(foregroundBluetoothImportListener)
        foregroundTargetRangeSyncListener.stop()

        backgroundBluetoothImportListener.subscribe()
        logbookGlucoseReadingImporter.addImportListener(backgroundBluetoothImportListener)
        backgroundTargetRangeSyncListener.start()
    }
}
