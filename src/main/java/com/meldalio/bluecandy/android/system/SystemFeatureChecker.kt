/*
 * Reads once, when constructed, whether the package manager reports Bluetooth Low Energy support.
 */
package com.meldalio.bluecandy.android.system

import android.content.pm.PackageManager

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class SystemFeatureChecker(packageManager: PackageManager) {

    val hasBluetoothLE = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
}
