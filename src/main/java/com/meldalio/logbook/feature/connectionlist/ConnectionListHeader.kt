/*
 * Section header row; its name gives the stableId, and its index decides which divider shows.
 */
package com.meldalio.logbook.feature.connectionlist

data class ConnectionListHeader(
    val name: String,
    val areDevicesConnected: Boolean,
    val index: Int,
) : ConnectionListAdapterItem {
    override val stableId = name.hashCode().toLong()

    /**
     * With devices connected, index 1 shows the connected divider instead and plain dividers start
     * at index 2. Otherwise every header after index 0 shows one.
     */
    val showDivider get() = if (areDevicesConnected) index > 1 else index > 0
    val showConnectedDivider get() = (areDevicesConnected && index == 1)
}
