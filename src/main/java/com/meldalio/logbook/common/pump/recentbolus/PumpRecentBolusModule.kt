/*
 * Dagger module that builds the singleton MostRecentBolusProvider: it exposes the LogEntryDao as
 * the LegacyDaoObservable and wraps the same DAO type in a finder for non-zero pump boluses, then
 * hands both, with a dispatcher, to MostRecentNonZeroBolusProvider.
 */
package com.meldalio.logbook.common.pump.recentbolus

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.objectgraph.ApiCoreModule
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.logbook.common.pump.api.RecentBolusFinder
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ApiCoreModule::class])
class PumpRecentBolusModule {

    @Provides
    @Singleton
    fun provideMostRecentBolusProvider(
        legacyDaoObservable: LegacyDaoObservable,
        recentBolusFinder: RecentBolusFinder,
        dispatcher: DispatcherProvider,
    ): MostRecentBolusProvider {
        return MostRecentNonZeroBolusProvider(
            legacyDaoObservable,
            recentBolusFinder,
            dispatcher,
        )
    }

    @Provides
    @Singleton
    fun provideLegacyDaoObservable(logEntryDao: LogEntryDao): LegacyDaoObservable = logEntryDao

    /**
     * This binding has no scope, so each injection gets a new finder; the singleton provider keeps
     * the one it received when it was first built.
     */
    @Provides
    fun provideRecentBolusFinder(
        logEntryDao: LogEntryDao
    ): RecentBolusFinder = PumpRecentNonZeroBolusFinder(logEntryDao)
}
