/*
 * Suspending load and save of AcsState. A null load result is treated by protectionStatus as not
 * protected.
 */
package com.meldalio.bluecandy.service.acs.state

interface AcsStateStore {
    suspend fun loadAcsState(): AcsState?
    suspend fun saveAcsState(acsState: AcsState)
}
