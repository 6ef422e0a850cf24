/*
 * Activity results by kind, each carrying a Result code such as Success.
 */
package com.meldalio.pumpcontrol.common.appobserver

sealed class ActivityResult {
    abstract val resultCode: Result

    data class BluetoothResult(override val resultCode: Result) : ActivityResult()
}
