/*
 * Declares how callers share one device connection. They watch its state and lock count, take
 * locks, supply a ConfidenceController and run suspending actions that may fail with
 * CommunicationException. The extension functions in this package build only on runAction and
 * createConnectionLock.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.entity.connection.ConnectionLock
import com.meldalio.cgm.common.entity.connection.ConnectionState
import kotlinx.coroutines.flow.StateFlow

interface ConnectionManager {
    val state: StateFlow<ConnectionState>
    val numberOfLocks: StateFlow<Int>
    /**
     * Every lock returned here must be released; runWithLock and withLock do this in finally
     * blocks.
     */
    fun createConnectionLock(): ConnectionLock
    @Throws(CommunicationException::class)
    fun provideConfidenceController(controller: ConfidenceController)
    fun cancelAllActions()
    @Throws(CommunicationException::class)
    suspend fun <TResult> runAction(function: suspend (ConfidenceController) -> TResult): TResult
    fun dispose()
}
