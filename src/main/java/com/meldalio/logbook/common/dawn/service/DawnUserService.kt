/*
 * Builds one DawnInstances per user scope on first request and keeps it in a deferred that later
 * callers share. start() gets those instances, enqueues pruning work and registers a history sync
 * provider backed by lorneLin, then suspends indefinitely. When a user switch cancels it, start()
 * cancels the work, unregisters the provider and tears the instances down before rethrowing.
 */
package com.meldalio.logbook.common.dawn.service

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.dawn.DawnFactory
import com.meldalio.logbook.common.dawn.DawnInstances
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.user.userscope.UserSwitchCancellationException
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@UserScope
class DawnUserService(
    private val factory: DawnFactory,
    val dawnPruningWorkerService: DawnPruningWorkerService,
    private val logbookHistorySync: LogbookHistorySync,
) : UserServiceStart {

    /**
     * Never triggers creation; it yields null until getInstances has completed the deferred.
     */
    val dawnInstancesOrNull get() = if(instances.isCompleted) instances.getCompleted() else null

    private val instances = CompletableDeferred<DawnInstances>()
    private val dawnInitializationMutex = Mutex()

    suspend fun getInstances(): DawnInstances {
        // The lock makes concurrent first callers serialize, so factory.create runs at most once
        // and later callers skip straight to await.
        dawnInitializationMutex.withLock {
            if (!instances.isCompleted) {
                instances.complete(factory.create())
            }
        }
        return instances.await()
    }

    override suspend fun start() {
        val instances = getInstances()
        val lorneLinProvider = LorneLinProvider(instances.lorneLin)
        try {
            dawnPruningWorkerService.enqueueWork()
            logbookHistorySync.registerProvider(lorneLinProvider)
            // Suspends forever, so the cleanup below runs only on cancellation.
            awaitCancellation()
        } catch (ce: UserSwitchCancellationException) {
            // The coroutine is already cancelled here, so NonCancellable is needed for these
            // suspending cleanup calls to complete.
            withContext(NonCancellable) {
                dawnPruningWorkerService.cancelWork()
                logbookHistorySync.unregisterProvider(lorneLinProvider)
                instances.tearDown()
            }
            // Rethrowing keeps the cancellation propagating to the caller.
            throw ce
        }
    }
}
