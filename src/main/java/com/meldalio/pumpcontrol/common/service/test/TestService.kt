/*
 * Exposes a flow of connection-lock counts and a suspending speed test that may throw
 * CommunicationException.
 */
package com.meldalio.pumpcontrol.common.service.test

import kotlinx.coroutines.flow.Flow
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

interface TestService {

    val numberOfConnectionLocks: Flow<Int>

    @Throws(CommunicationException::class)
    suspend fun speedTest()
}
