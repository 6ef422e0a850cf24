package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import kotlinx.coroutines.CoroutineScope

interface ReconnectionConfiguration {
    /**
     * Runs the block under this configuration and returns its result.
     */
    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T
}
