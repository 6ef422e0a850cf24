package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches the communication interval of the device.
 *
 * Getting and setting are serialized by a mutex. The value read by the getter or written by the
 * setter is stored, so later get calls are answered from the cache instead of the device.
 */
internal class CommunicationIntervalCache(
    private val getter: suspend () -> UByte,
    private val setter: suspend (UByte) -> Unit,
) {

    private var cachedCommunicationInterval: UByte? = null
    private val mutex = Mutex()

    /**
     * Only the first successful call reaches the device. If the getter throws, nothing is cached
     * and the next call asks again.
     */
    suspend fun getCommunicationInterval() = mutex.withLock {
        val cachedValue = cachedCommunicationInterval

        if (cachedValue != null) {
            return@withLock cachedValue
        }

        val communicationInterval = getter()
        cachedCommunicationInterval = communicationInterval

        return@withLock communicationInterval
    }

    /**
     * If the setter throws, the cache keeps its previous value, so it never holds a value the
     * device did not accept.
     */
    suspend fun setCommunicationInterval(communicationIntervalValue: UByte) = mutex.withLock {
        setter(communicationIntervalValue)
        // cache the value once the setter has run
        cachedCommunicationInterval = communicationIntervalValue
    }
}
