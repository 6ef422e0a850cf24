/*
 * Dagger module that binds PumpBasalSyncService as SyncService<PumpBasalSyncSubject>, so injecting
 * that generic type yields this implementation.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.android.sync.service.PumpBasalSyncService
import com.meldalio.android.sync.service.PumpBasalSyncSubject
import com.meldalio.logbook.common.sync.SyncService
import dagger.Binds
import dagger.Module

@Module
interface SyncModule {

    @Binds
    fun bindsPumpBasalSyncService(service: PumpBasalSyncService): SyncService<PumpBasalSyncSubject>
}
