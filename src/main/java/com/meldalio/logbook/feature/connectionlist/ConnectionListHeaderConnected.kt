/*
 * Header list item whose stable id comes from its name's hash.
 */
package com.meldalio.logbook.feature.connectionlist

data class ConnectionListHeaderConnected(val name: String) : ConnectionListAdapterItem {
    /**
     * Equal names share an id, and different names can collide.
     */
    override val stableId: Long
        get() = name.hashCode().toLong()
}
