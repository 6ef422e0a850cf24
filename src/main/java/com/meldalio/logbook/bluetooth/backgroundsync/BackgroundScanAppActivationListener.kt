/*
 * Switches device handling between foreground and background. On activation it stops the
 * background scan, cancels the pending import observers and connects all saved devices. On
 * deactivation, only on API 26 and above, it disconnects the saved devices and starts the
 * background scan.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import android.os.Build
import com.meldalio.dataconnections.saveddevice.SavedDeviceStoreConnectionBinding
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackgroundScanAppActivationListener @Inject constructor(
    private val backgroundImportService: BackgroundImportService,
    private val backgroundScanController: BackgroundScanController,
    private val savedDeviceStoreConnectionBinding: SavedDeviceStoreConnectionBinding,
) : AppActivationObserver.AppActivationListener {

    override fun onActivate() {
        backgroundScanController.stopBackgroundScan()
        // Also disposes the current batch, which resumes any caller waiting in awaitCompletion.
        backgroundImportService.cancelImportObservers()
        savedDeviceStoreConnectionBinding.connectAll()
    }

    override fun onDeactivate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Background scanning is only started on Android 8 and above.
            savedDeviceStoreConnectionBinding.disconnectAll()
            backgroundScanController.startBackgroundScan()
        }
    }
}
