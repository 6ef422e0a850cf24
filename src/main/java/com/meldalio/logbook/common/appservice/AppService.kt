/*
 * Contract for a component whose startup runs as a suspending call.
 */
package com.meldalio.logbook.common.appservice

interface AppService {
    suspend fun start()
}
