/*
 * Header item for the connected section; its stable id is its name's hash.
 */
package com.meldalio.logbook.dataconnections.connectionslist

data class DataConnectionHeaderConnected(val name: String) : DataConnectionListItem {
    override fun getStableId(): Long {
        return name.hashCode().toLong()
    }
}
