/*
 * Declares a coordinator that registers sync listeners, starts or cancels syncs per SyncSubject
 * class or for all, reports each service's status, and signals when all have completed.
 */
package com.meldalio.android.sync

import com.meldalio.android.sync.service.SyncServiceStatus
import com.meldalio.android.sync.subject.SyncSubject

import rx.Observable

interface SyncCoordinator {
    fun attachListener(listener: SyncListener)
    fun removeListener(listener: SyncListener)
    fun <T : SyncSubject> sync(clazz: Class<T>)
    fun syncAll()
    fun syncAllExcept(vararg klasses: Class<out SyncSubject>)
    fun cancelAll()
    fun <T : SyncSubject> getStatus(clazz: Class<T>): SyncServiceStatus
    fun waitForCompletion(): Observable<Unit>
}
