/*
 * Satisfies the BackgroundLeScanner contract with empty bodies, so callers can start or stop
 * background scans without any scan happening.
 */
package com.meldalio.bluecandy.android.scanning

import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.LeScanFilter

/**
 * Does nothing.
 */
class NoOpBackgroundLeScanner : BackgroundLeScanner {
    /**
     * Filters and settings are accepted but ignored.
     */
    override fun startBackgroundScan(
        filters: List<LeScanFilter>,
        settings: BackgroundLeScanner.Settings,
    ) {
        // do nothing
    }

    override fun stopBackgroundScan() {
        // do nothing
    }
}
