/*
 * Section header item whose index and connection flag decide which divider shows.
 */
package com.meldalio.logbook.dataconnections.connectionslist

data class DataConnectionHeader(
    val name: String,
    val areDevicesConnected: Boolean,
    val index: Int
) : DataConnectionListItem {

    /**
     * With devices connected, index 1 gets the connected divider and only later headers the plain
     * one; otherwise every header past index 0 does.
     */
    val showConnectedDivider get() = areDevicesConnected && index == 1

    val showDivider get() = if (areDevicesConnected) index > 1 else index > 0

    override fun getStableId(): Long {
        return name.hashCode().toLong()
    }
}
