/*
 * Common type for list rows; each supplies a Long stable id.
 */
package com.meldalio.logbook.dataconnections.connectionslist

interface DataConnectionListItem {
    fun getStableId(): Long
}
