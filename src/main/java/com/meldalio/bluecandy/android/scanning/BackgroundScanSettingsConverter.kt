/*
 * Converts the library's background scan settings into Android ScanSettings. toAndroidSettings
 * builds the platform object and translates each enum field through its own mapping function. It
 * copies callbackType, reportDelayMillis and legacy unchanged.
 */
package com.meldalio.bluecandy.android.scanning

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanSettings
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner.Settings.MatchMode
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner.Settings.NumMatches
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner.Settings.Phy
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner.Settings.ScanMode

@InternalBluecandyApi
public fun BackgroundLeScanner.Settings.toAndroidSettings(): ScanSettings =
    ScanSettings.Builder()
        .setScanMode(scanMode.toAndroidScanMode())
        .setCallbackType(callbackType)
        .setReportDelay(reportDelayMillis)
        .setNumOfMatches(numMatches.toAndroidNumMatches())
        .setMatchMode(matchMode.toAndroidMatchMode())
        .setLegacy(legacy)
        .setPhy(phy.toAndroidPhy())
        .build()

/**
 * Each mapping's when lists every enum value with no else branch, so adding a value stops
 * compilation until that value is mapped here.
 */
@InternalBluecandyApi
public fun BackgroundLeScanner.Settings.ScanMode.toAndroidScanMode(): Int = when (this) {
    ScanMode.OPPORTUNISTIC -> ScanSettings.SCAN_MODE_OPPORTUNISTIC
    ScanMode.LOW_POWER -> ScanSettings.SCAN_MODE_LOW_POWER
    ScanMode.BALANCED -> ScanSettings.SCAN_MODE_BALANCED
    ScanMode.LOW_LATENCY -> ScanSettings.SCAN_MODE_LOW_LATENCY
}

@InternalBluecandyApi
public fun BackgroundLeScanner.Settings.NumMatches.toAndroidNumMatches(): Int = when (this) {
    NumMatches.ONE_ADVERTISEMENT -> ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT
    NumMatches.FEW_ADVERTISEMENT -> ScanSettings.MATCH_NUM_FEW_ADVERTISEMENT
    NumMatches.MAX_ADVERTISEMENT -> ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT
}

@InternalBluecandyApi
public fun BackgroundLeScanner.Settings.MatchMode.toAndroidMatchMode(): Int = when (this) {
    MatchMode.AGGRESSIVE -> ScanSettings.MATCH_MODE_AGGRESSIVE
    MatchMode.STICKY -> ScanSettings.MATCH_MODE_STICKY
}

/**
 * LE_1M and LE_CODED map to BluetoothDevice constants, while the all-supported case comes from
 * ScanSettings.
 */
@InternalBluecandyApi
public fun BackgroundLeScanner.Settings.Phy.toAndroidPhy(): Int = when (this) {
    Phy.LE_1M -> BluetoothDevice.PHY_LE_1M
    Phy.LE_CODED -> BluetoothDevice.PHY_LE_CODED
    Phy.LE_ALL_SUPPORTED -> ScanSettings.PHY_LE_ALL_SUPPORTED
}
