/*
 * Declares tracking calls that take a device token or a BrazeEvent, and the event call returns a
 * Boolean.
 */
package com.meldalio.logbook.common.braze

interface BrazeTrack {
    fun onNewDeviceToken(token: String)

    fun event(event: BrazeEvent): Boolean
}
