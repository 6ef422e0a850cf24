/*
 * Runs each registered sync service in its own coroutine and reports each run's progress to the
 * attached listeners. Services are looked up by their subject class. Every launched job carries a
 * SyncCoordinatorElement naming that class, and activeSyncJob finds a running job by reading that
 * element back from the scope's active children. Each run goes through syncInternal, which checks
 * connectivity and, for authenticated services, the user session before calling the service.
 * Callers can start a sync without waiting, join one subject's job, join all current jobs, or
 * cancel them.
 */
package com.meldalio.logbook.common.sync.backend

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.SyncSubject
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

@UserScope
class SyncCoordinatorImpl(
    private val connectivityStateProvider: ConnectivityStateProvider,
    dispatcherProvider: DispatcherProvider,
    syncServices: Iterable<SyncService<out SyncSubject>>,
    private val userSessionProvider: UserSessionProvider,
) : SyncCoordinator {

    /**
     * SupervisorJob keeps one failing child from cancelling the other syncs or the scope.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcherProvider.io
    )

    /**
     * If two services report the same subject class, associateBy keeps the last one.
     */
    private val subjectToServiceMap = syncServices.associateBy { service ->
        service.syncSubjectClass
    }

    /**
     * Copy-on-write iteration lets listeners attach or detach during a notification without
     * affecting that pass.
     */
    private val listeners = CopyOnWriteArrayList<SyncListener>(ArrayList())

    /**
     * Reads the tag through the Job.coroutineContext extension, so a child job that is not a
     * CoroutineScope yields null and never matches.
     */
    private val <T : SyncSubject> Class<T>.activeSyncJob: Job?
        get() = scope.coroutineContext.job.children.filter(Job::isActive).firstOrNull { job ->
            job.coroutineContext?.get(SyncCoordinatorElement)?.syncSubjectClazz == this
        }

    private fun notifyListeners(syncInfo: SyncInfo) {
        // Runs on the sync coroutine's IO thread, not the caller's.
        listeners.forEach { it.onSyncStateChange(syncInfo) }
    }

    private suspend fun syncInternal(service: SyncService<out SyncSubject>) {
        val isConnected = connectivityStateProvider.connectivityState.value.isConnected
        // Offline runs emit only Offline, never Started.
        if (!isConnected) {
            notifyListeners(
                SyncInfo.Finished.Failure.Offline(
                    syncSubjectClass = service.syncSubjectClass,
                )
            )

            return
        }

        val userSession = userSessionProvider.userSession.value
        // PendingAuthentication counts as signed in, so an AuthenticatedSyncService still runs
        // while authentication is pending.
        val isAuthenticated =
            userSession is UserSession.PendingAuthentication ||
            userSession is UserSession.Authenticated

        // Services that are not AuthenticatedSyncService skip the session check entirely.
        if (service is AuthenticatedSyncService && !isAuthenticated) {
            notifyListeners(
                SyncInfo.Finished.Failure.NotAuthenticated(
                    syncSubjectClass = service.syncSubjectClass,
                )
            )

            return
        }

        notifyListeners(SyncInfo.Started(service.syncSubjectClass))

        // Started is always followed by exactly one result, either the service's own SyncInfo or
        // one built from the thrown error.
        runCatching { service.sync() }
            .onSuccess { syncInfo -> notifyListeners(syncInfo) }
            .onFailure { throwable ->
                notifyListeners(
                    service.createErrorSyncInfo(throwable)
                )
            }
    }

    override fun attachListener(listener: SyncListener) {
        listeners.add(listener)
    }

    override suspend fun awaitAllSyncsCompleted() {
        // Snapshots the current children, so jobs launched after this call are not awaited.
        scope.coroutineContext.job.children.toList().joinAll()
    }

    override fun cancelAll() {
        // Cancels the running syncs while the scope's own job stays active for later launches.
        scope.coroutineContext.cancelChildren()
    }

    override fun <T : SyncSubject> isSyncing(syncSubjectClass: Class<T>): Boolean {
        // Unregistered classes throw IllegalStateException here, unlike the
        // IllegalArgumentException thrown by sync.
        if (syncSubjectClass !in subjectToServiceMap) {
            throw IllegalStateException("sync subject not registered")
        }

        return syncSubjectClass.activeSyncJob != null
    }

    override fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

    override fun <T : SyncSubject> sync(syncSubjectClass: Class<T>) {
        val service = subjectToServiceMap[syncSubjectClass]
            ?: throw IllegalArgumentException("sync subject not registered")

        // For example, if A is already running, syncAll skips A and launches only B.
        if (isSyncing(syncSubjectClass)) return

        scope.launch(SyncCoordinatorElement(service.syncSubjectClass)) {
            syncInternal(service)
        }
    }

    override fun syncAll() {
        subjectToServiceMap.forEach { (syncSubjectClass, _) ->
            sync(syncSubjectClass)
        }
    }

    override fun syncAllExcept(vararg syncSubjectClasses: Class<out SyncSubject>) {
        subjectToServiceMap.filterNot { (syncSubjectClass, _) ->
            syncSubjectClass in syncSubjectClasses
        }.forEach { (syncSubjectClass, _) ->
            sync(syncSubjectClass)
        }
    }

    override suspend fun <T : SyncSubject> syncAndAwait(syncSubjectClass: Class<T>) {
        val service = subjectToServiceMap[syncSubjectClass]
            ?: throw IllegalArgumentException("sync subject not registered")

        // Joins the running job if one exists, so a concurrent caller shares it instead of
        // starting a second run.
        val syncJob = syncSubjectClass.activeSyncJob
            ?: scope.launch(SyncCoordinatorElement(service.syncSubjectClass)) {
                syncInternal(service)
            }
        syncJob.join()
    }

    /**
     * The data class gives value equality, and the companion doubles as the context key.
     */
    data class SyncCoordinatorElement(
        val syncSubjectClazz: Class<out SyncSubject>,
    ) : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<SyncCoordinatorElement>
    }
}
