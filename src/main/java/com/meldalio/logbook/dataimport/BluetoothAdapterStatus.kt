/*
 * Builds a "BluetoothAdapter" status entry from the adapter's string form, its name and its
 * enabled flag.
 */
package com.meldalio.logbook.dataimport

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.common.appstatus.StatusInfo

fun BluetoothAdapter.getStatus() = StatusInfo("BluetoothAdapter").apply {
    add("Version", this@getStatus.toString())
    add("Name", name)
    add("Enabled", isEnabled.toString())
}
