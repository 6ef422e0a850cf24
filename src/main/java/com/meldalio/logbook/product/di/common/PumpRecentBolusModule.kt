/*
 * Binds the recent-bolus lookups used by pump code to their non-zero-bolus implementations. It
 * also exposes LogEntryDao as a LegacyDaoObservable for the user scope.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.logbook.common.pump.api.RecentBolusFinder
import com.meldalio.logbook.common.pump.recentbolus.MostRecentNonZeroBolusProvider
import com.meldalio.logbook.common.pump.recentbolus.PumpRecentNonZeroBolusFinder
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface PumpRecentBolusModule {
    @Binds
    fun bindsMostRecentBolusProvider(provider: MostRecentNonZeroBolusProvider): MostRecentBolusProvider

    @Binds
    fun provideRecentBolusFinder(finder: PumpRecentNonZeroBolusFinder): RecentBolusFinder

    @Module
    companion object {
        @Provides
        @UserScope
        fun provideLegacyDaoObservable(logEntryDao: LogEntryDao): LegacyDaoObservable {
            return logEntryDao
        }
    }
}
