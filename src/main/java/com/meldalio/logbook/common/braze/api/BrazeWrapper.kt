/*
 * Adds Braze lifecycle control to the enabled flag: user setup, toggling, removal and token
 * updates.
 */
package com.meldalio.logbook.common.braze.api

interface BrazeWrapper : BrazeStore {
    fun init(userId: String)
    fun enableIfAllowed()
    fun disable()
    fun remove()
    fun onTokenRefresh(token: String)
}
