/*
 * Contract for syncing one SyncSubject type: start as a SyncInfo stream, cancel, query status,
 * report class.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.sync.SyncInfo
import com.meldalio.android.sync.subject.SyncSubject
import rx.Observable

interface SyncService<T : SyncSubject> {
    fun sync(): Observable<SyncInfo>
    fun cancelSync()
    fun getStatus(): SyncServiceStatus
    fun getSyncClass(): Class<T>
}
