/*
 * Fields an AnD-specific saved device adds: its serial number and a firstConnection flag.
 */
package com.meldalio.dataconnections.and

interface SavedAnDDevice {
    val serialNumber: String
    val firstConnection: Boolean
}
