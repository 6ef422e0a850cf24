/*
 * Holds optional criteria, each with a default, passed as a list to background LE scans.
 */
package com.meldalio.bluecandy.api.scanning

data class LeScanFilter(
    val serviceUuid: String = "",
    val deviceAddress: String = "",
    val deviceName: String = ""
)
