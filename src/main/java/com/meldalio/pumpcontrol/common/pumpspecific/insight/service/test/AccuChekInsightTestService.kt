/*
 * Reports how many connection locks the manager holds and times a burst of pump commands. The
 * speed test takes a connection lock, runs one queued job that issues 1,000 battery-status reads,
 * and releases the lock in a finally block.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.test

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.useService
import com.meldalio.pumpcontrol.common.service.test.TestService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class AccuChekInsightTestService(
    private val connectionManager: ConnectionManager
) : TestService {

    /**
     * Each access builds a new cold flow, so every collector runs its own loop that polls every
     * 100 ms until cancelled; distinctUntilChanged emits only when the count differs from the last
     * value.
     */
    override val numberOfConnectionLocks: Flow<Int>
        get() = flow {
            while (true) {
                emit(connectionManager.numberOfLocks)
                delay(LOCK_COUNT_REFRESH_INTERVAL_MS)
            }
        }.distinctUntilChanged()

    @Throws(CommunicationException::class)
    override suspend fun speedTest() {
        val lock = connectionManager.createConnectionLock() // keep the connection for all service accesses of the test
        try {
            // All reads run inside one queued job.
            connectionManager.enqueueAndWait { connection ->
                repeat(SPEED_TEST_NUM_COMMANDS) { // test with many commands of one service to check the speed
                    connection.useService(StatusReaderService) {
                        it.getBatteryStatus()
                    }
                }
            }
        } finally {
            // Runs even when the job throws CommunicationException.
            lock.release()
        }
    }

    companion object {
        private const val LOCK_COUNT_REFRESH_INTERVAL_MS = 100L
        private const val SPEED_TEST_NUM_COMMANDS = 1_000
    }
}
