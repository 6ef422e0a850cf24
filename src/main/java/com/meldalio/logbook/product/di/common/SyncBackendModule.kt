/*
 * Connects the sync backend to Dagger. SyncCoordinatorImpl becomes the coordinator, two user
 * services join the UserService set, and the SyncService bindings for each subject type are
 * gathered into one ordered Iterable. Four of the eight services gathered by providesSyncServices
 * are bound in this module: log entries, current preferences, historic preferences and pump basal.
 * The user-store, avatar, pro-source and order services have to be bound elsewhere in the graph,
 * or Dagger rejects it.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.database.DataService
import com.meldalio.android.net.PreferencesHttpService
import com.meldalio.android.sync.service.HistoricPrefsSyncService
import com.meldalio.android.sync.service.LogEntrySyncService
import com.meldalio.android.sync.service.PumpBasalSyncService
import com.meldalio.android.sync.service.PumpBasalSyncSubject
import com.meldalio.android.sync.service.UserPrefsSyncService
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncCoordinatorBridge
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.SyncSubject
import com.meldalio.logbook.common.sync.backend.SyncCoordinatorImpl
import com.meldalio.logbook.common.sync.backend.TriggerSyncAllUserService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject
import com.meldalio.logbook.feature.pro.state.ProSourceSyncSubject
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface SyncBackendModule {

    @Binds fun bindsSyncCoordinator(syncCoordinator: SyncCoordinatorImpl): SyncCoordinator

    /**
     * This and TriggerSyncAllUserService are both set contributions, so they join the same
     * UserService set as RequestRpcKeyUserService from RpcModule.
     */
    @Binds
    @IntoSet
    fun bindsSyncCoordinatorBridge(syncCoordinatorBridge: SyncCoordinatorBridge): UserService

    /**
     * Each binding is keyed by its subject type, so every SyncService<T> is a distinct key, and
     * providesSyncServices can ask for each one separately.
     */
    @Binds
    fun bindsPumpBasalSyncService(service: PumpBasalSyncService): SyncService<PumpBasalSyncSubject>

    @Binds
    fun bindsLogEntrySyncService(service: LogEntrySyncService): SyncService<LogEntrySyncSubject>

    @Binds
    fun bindsUserPrefsSyncService(service: UserPrefsSyncService): SyncService<UserPrefsSyncSubject>

    @Binds
    @IntoSet
    fun bindTriggerSyncAllUserService(service: TriggerSyncAllUserService): UserService

    companion object {
        /**
         * Built by hand because HistoricPrefsSyncService takes the DAO from DataService rather
         * than DataService itself. It is user-scoped, so there is one instance per user scope.
         */
        @Provides
        @UserScope
        fun providesHistoricPrefsSyncService(
            dataService: DataService,
            preferencesHttpService: PreferencesHttpService,
        ): SyncService<HistoricUserPreferencesSyncSubject> {
            return HistoricPrefsSyncService(
                historicUserPreferencesDao = dataService.historicUserPreferencesDao,
                preferencesHttpService = preferencesHttpService,
            )
        }

        /**
         * Unscoped, so a new list is built on each injection, though its elements are whatever
         * instances their own bindings supply.
         */
        @Provides
        fun providesSyncServices(
            logEntrySyncSubjectSyncService: SyncService<LogEntrySyncSubject>,
            userSyncSubjectStoreSyncService: SyncService<UserStoreSyncSubject>,
            historicPrefsSyncSubjectSyncService: SyncService<HistoricUserPreferencesSyncSubject>,
            userPrefsSyncSubjectSyncService: SyncService<UserPrefsSyncSubject>,
            pumpBasalSyncSubjectSyncService: SyncService<PumpBasalSyncSubject>,
            avatarSyncServiceSyncService: SyncService<AvatarSyncSubject>,
            proSourcesSyncService: SyncService<ProSourceSyncSubject>,
            accuChekOrderSyncService: SyncService<AccuChekOrderSyncSubject>,
        ): Iterable<SyncService<out SyncSubject>> {
            // List order is the iteration order consumers see. The user-store service comes first
            // even though it is the second parameter, followed by log entries, historic and
            // current preferences, pump basal, avatar, pro sources and orders.
            return arrayListOf(
                userSyncSubjectStoreSyncService,
                logEntrySyncSubjectSyncService,
                historicPrefsSyncSubjectSyncService,
                userPrefsSyncSubjectSyncService,
                pumpBasalSyncSubjectSyncService,
                avatarSyncServiceSyncService,
                proSourcesSyncService,
                accuChekOrderSyncService,
            )
        }
    }
}
