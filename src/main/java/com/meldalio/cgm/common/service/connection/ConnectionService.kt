package com.meldalio.cgm.common.service.connection

import com.meldalio.cgm.common.entity.connection.ConnectionLock
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import my.f2_2

interface ConnectionService {

    val state: f2_2<ConnectionState>

    val numberOfLocks: f2_2<Int>

    /**
     * The lock is bound to the given scope; createRetainedConnectionLock passes its own scope and
     * holds it open.
     */
    fun createConnectionLock(scope: CoroutineScope): ConnectionLock

    suspend fun getMeasurementInterval(): Duration
}
