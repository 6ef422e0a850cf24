/*
 * Dagger module that builds the logbook's pump-side objects. It provides a history-sync pump
 * observer wired to the merge controllers and sync repository, and a user-therapy pump observer
 * wired to the sync coordinator. It also provides the pump hub launcher and the provider of the
 * most recent non-zero bolus. That bolus provider depends on two more bindings from here, the log
 * entry DAO viewed as a change observable and a finder over that DAO, so both read the same DAO.
 * Singleton bindings give one shared instance per component; unscoped ones are created anew for
 * each injection.
 */
package com.meldalio.logbook.common.pump.objectgraph

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.objectgraph.ApiCoreModule
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.core.android.objectgraph.CoreAndroidModule
import com.meldalio.logbook.common.basalmerge.BasalEventMergeController
import com.meldalio.logbook.common.bolusmerge.BolusMergeController
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.pump.DefaultPumpHubLauncher
import com.meldalio.logbook.common.pump.HistorySyncPumpObserver
import com.meldalio.logbook.common.pump.PumpHubLauncher
import com.meldalio.logbook.common.pump.UserTherapyPumpObserver
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.recentbolus.MostRecentNonZeroBolusProvider
import com.meldalio.logbook.common.pump.recentbolus.PumpRecentNonZeroBolusFinder
import com.meldalio.logbook.common.pump.api.RecentBolusFinder
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

import dagger.Provides

import javax.inject.Singleton

@dagger.Module(
    includes = [
        ApiCoreModule::class,
        CoreAndroidModule::class,
    ]
)
/**
 * The private constructor keeps the module from being instantiated, so Dagger uses only the
 * companion's provider methods.
 */
internal abstract class LogbookPumpModule private constructor() {

    companion object {

        /**
         * One shared instance per component, built from the connected pump store, the merge
         * controllers, history sync and its repository, and the IO coroutine scope.
         */
        @Provides
        @Singleton
        fun providesPumpController(
            connectedPumpStore: ConnectedPumpStore,
            pumpControl: PumpControl,
            basalEventMergeController: BasalEventMergeController,
            bolusMergeController: BolusMergeController,
            historySync: LogbookHistorySync,
            pumpControlUsage: PumpControlUsage,
            coroutineScope: IoCoroutineScope,
            historySyncRepo: HistorySyncRepository,
            deviceStore: DeviceStore
        ): HistorySyncPumpObserver {
            return HistorySyncPumpObserver(
                connectedPumpStore,
                pumpControl,
                basalEventMergeController,
                bolusMergeController,
                historySync,
                pumpControlUsage,
                coroutineScope,
                historySyncRepo,
                deviceStore,
            )
        }

        /**
         * Unscoped, so each injection gets a fresh launcher; the constructor takes pump control
         * first and the activity provider last, unlike this method's parameter order.
         */
        @Provides
        fun providesPumpHubLauncher(
            activityProvider: CurrentActivityProvider,
            connectedPumpStore: ConnectedPumpStore,
            pumpControl: PumpControl
        ): PumpHubLauncher {
            return DefaultPumpHubLauncher(
                pumpControl,
                connectedPumpStore,
                activityProvider
            )
        }

        /**
         * Combines the DAO change observable with the finder and the dispatcher; one instance is
         * shared per component.
         */
        @Provides
        @Singleton
        fun provideMostRecentBolusProvider(
            legacyDaoObservable: LegacyDaoObservable,
            recentBolusFinder: RecentBolusFinder,
            dispatcher: DispatcherProvider
        ): MostRecentBolusProvider {
            return MostRecentNonZeroBolusProvider(legacyDaoObservable, recentBolusFinder, dispatcher)
        }

        @Provides
        @Singleton
        fun provideLegacyDaoObservable(logEntryDao: LogEntryDao): LegacyDaoObservable {
            // Relies on the injected LogEntryDao also implementing LegacyDaoObservable; otherwise
            // the cast throws ClassCastException when this binding is first requested.
            return logEntryDao as LegacyDaoObservable
        }

        /**
         * Unscoped: every request gets a new finder over the same DAO, typed as the pump.api
         * RecentBolusFinder.
         */
        @Provides
        fun provideRecentBolusFinder(logEntryDao: LogEntryDao): RecentBolusFinder =
            PumpRecentNonZeroBolusFinder(logEntryDao)

        /**
         * Shared instance linking the connected pump store with the user therapy store and the
         * sync coordinator.
         */
        @Provides
        @Singleton
        fun providesPumpConnectionObserver(
            pumpStore: ConnectedPumpStore,
            userTherapyStore: UserTherapyStore,
            syncCoordinator: SyncCoordinator,
        ): UserTherapyPumpObserver {
            return UserTherapyPumpObserver(pumpStore, userTherapyStore, syncCoordinator)
        }
    }
}
