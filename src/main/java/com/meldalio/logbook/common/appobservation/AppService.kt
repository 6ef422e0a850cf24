package com.meldalio.logbook.common.appobservation

/**
 * Defines a service started by a suspending start call, run from a coroutine.
 */
interface AppService {
    suspend fun start()
}
