/*
 * Runs registered sync services on a background IO scope, with at most one active sync per subject
 * class, and reports progress to listeners. Each launched coroutine carries a
 * SyncCoordinatorElement naming its subject class. getActiveSyncJob uses that element to find
 * running syncs among the scope's children. sync and syncAll return at once, while syncAndAwait
 * and awaitAllSyncsCompleted suspend on the jobs.
 */
package com.meldalio.logbook.common.sync.backend.android

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.SyncSubject
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@Singleton
class SyncCoordinatorImpl @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
    dispatcherProvider: DispatcherProvider,
    syncServices: Iterable<@JvmSuppressWildcards SyncService<out SyncSubject>>,
    private val userSessionProvider: UserSessionProvider
) : SyncCoordinator {
    /**
     * SupervisorJob stops one failed child from cancelling the other syncs; cancelAll cancels only
     * the children, so the scope stays usable afterwards.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    /**
     * If two services report the same subject class, the later one in iteration order replaces the
     * earlier.
     */
    private val subjectToServiceMap: Map<Class<out SyncSubject>, SyncService<out SyncSubject>> =
        syncServices.associateBy { it.syncSubjectClass }
    /**
     * Copy-on-write lets listeners be added or removed from any thread while notifyListeners
     * iterates over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<SyncListener>()

    override fun attachListener(listener: SyncListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

    override fun <T : SyncSubject> sync(syncSubjectClass: Class<T>) {
        val service = subjectToServiceMap[syncSubjectClass]
            ?: throw IllegalArgumentException("sync subject not registered")

        // Skips the launch when a sync for this subject is already active, so repeated calls do
        // not run it twice.
        if (!isSyncing(syncSubjectClass)) {
            scope.launch(SyncCoordinatorImpl.SyncCoordinatorElement(service.syncSubjectClass)) {
                syncInternal(service)
            }
        }
    }

    override suspend fun <T : SyncSubject> syncAndAwait(syncSubjectClass: Class<T>) {
        val service = subjectToServiceMap[syncSubjectClass]
            ?: throw IllegalArgumentException("sync subject not registered")

        // Joins an already running sync for this subject rather than starting a second one.
        val syncJob = getActiveSyncJob(syncSubjectClass) ?: scope.launch(SyncCoordinatorElement(service.syncSubjectClass)) {
            syncInternal(service)
        }

        syncJob.join()
    }

    override fun syncAll() {
        subjectToServiceMap.forEach { sync(it.key) }
    }

    override fun syncAllExcept(vararg syncSubjectClasses: Class<out SyncSubject>) {
        val servicesToSync = subjectToServiceMap.filter { it.key !in syncSubjectClasses }
        servicesToSync.forEach { sync(it.key) }
    }

    override fun cancelAll() {
        scope.coroutineContext.cancelChildren()
    }

    override fun <T : SyncSubject> isSyncing(syncSubjectClass: Class<T>): Boolean {
        // Unlike sync, an unregistered class here throws IllegalStateException through check.
        check(subjectToServiceMap.containsKey(syncSubjectClass)) { "sync subject not registered" }

        return getActiveSyncJob(syncSubjectClass) != null
    }

    override suspend fun awaitAllSyncsCompleted() {
        // Only children present at the moment of the call are awaited; syncs launched afterwards
        // are not.
        scope.coroutineContext.job.children.toList().joinAll()
    }

    private suspend fun syncInternal(service: SyncService<out SyncSubject>) {
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            notifyListeners(SyncInfo.Finished.Failure.Offline(service.syncSubjectClass))
            return
        }

        val userSession = userSessionProvider.userSession.value
        // Only services implementing AuthenticatedSyncService need a pending or authenticated
        // session; other services skip this check.
        if (service is AuthenticatedSyncService &&
            userSession !is UserSession.PendingAuthentication &&
            userSession !is UserSession.Authenticated
        ) {
            notifyListeners(SyncInfo.Finished.Failure.NotAuthenticated(service.syncSubjectClass))
            return
        }

        // Listeners see Started only once both checks pass, so offline and unauthenticated
        // outcomes arrive as a lone failure.
        notifyListeners(SyncInfo.Started(service.syncSubjectClass))
        // An exception from the service is turned into an error SyncInfo instead of propagating
        // out of the coroutine.
        val syncInfo = runCatching {
            service.sync()
        }.getOrElse { service.createErrorSyncInfo(it) }
        notifyListeners(syncInfo)
    }

    private fun notifyListeners(syncInfo: SyncInfo) {
        listeners.forEach { it.onSyncStateChange(syncInfo) }
    }

    private fun <T: SyncSubject> getActiveSyncJob(clazz: Class<T>): Job? =
        scope.coroutineContext.job.children
            .filter { it.isActive }
            .firstOrNull {
                // Children whose Job is not a CoroutineScope yield no context and never match.
                val element = it.getCoroutineContext()?.get(SyncCoordinatorElement.Key)
                element?.syncSubjectClazz == clazz
            }

    data class SyncCoordinatorElement(
        val syncSubjectClazz: Class<out SyncSubject>,
    ): AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<SyncCoordinatorElement>
    }
}
