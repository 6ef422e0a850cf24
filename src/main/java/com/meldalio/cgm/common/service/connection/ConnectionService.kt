/*
 * Declares a connection service that publishes its connection state and lock count as StateFlows,
 * creates locks against a caller's coroutine scope, and suspends to report the measurement
 * interval.
 */
package com.meldalio.cgm.common.service.connection

import com.meldalio.cgm.common.entity.connection.ConnectionLock
import com.meldalio.cgm.common.entity.connection.ConnectionState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface ConnectionService {

    val state: StateFlow<ConnectionState>

    val numberOfLocks: StateFlow<Int>

    fun createConnectionLock(scope: CoroutineScope): ConnectionLock

    suspend fun getMeasurementInterval(): Duration
}
