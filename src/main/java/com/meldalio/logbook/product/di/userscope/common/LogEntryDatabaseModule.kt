/*
 * Builds the per-user log entry database: one DataService per user scope, from which LogEntryDao
 * and StatisticDao are taken. It also binds these and related classes to the logout, statistics
 * and unsynchronized-entry interfaces. Because the DAO providers read properties of the scoped
 * DataService, all consumers of LogEntryDao, LegacyDaoObservable and
 * UnsynchronizedLogEntryStateProvider within a scope get the same DAO object.
 */
package com.meldalio.logbook.product.di.userscope.common

import android.content.Context
import com.meldalio.android.database.DataService
import com.meldalio.android.database.DataServiceBridge
import com.meldalio.android.database.DatabaseHelper
import com.meldalio.android.database.UnifiedDataService
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.database.dao.StatisticDao
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryPersistenceServiceImpl
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.logout.DataServiceCleaner
import com.meldalio.logbook.common.logout.LogEntryPersistenceCleaner
import com.meldalio.logbook.common.logout.UnsynchronizedLogEntryStateProvider
import com.meldalio.logbook.common.statistics.StatisticsProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.more.DefaultUnsynchronizedLogEntriesCountProvider
import com.meldalio.logbook.feature.more.UnsynchronizedLogEntriesCountProvider
import com.meldalio.storage.jsonstore.JsonDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface LogEntryDatabaseModule {

    /**
     * DataServiceBridge joins DawnUserService in the Set<UserService> multibinding.
     */
    @Binds
    @IntoSet
    fun bindsDataServiceBridge(impl: DataServiceBridge): UserService

    @Binds
    fun bindsDataServiceCleaner(impl: DataService): DataServiceCleaner

    /**
     * This binding resolves through bindsLogEntryPersistenceService below, so the cleaner is the
     * LogEntryPersistenceServiceImpl instance.
     */
    @Binds
    fun bindsLogEntryPersistenceCleaner(impl: LogEntryPersistenceService): LogEntryPersistenceCleaner

    @Binds
    fun bindsLogEntryPersistenceService(impl: LogEntryPersistenceServiceImpl): LogEntryPersistenceService

    @Binds
    fun bindsStatisticsProvider(impl: StatisticDao): StatisticsProvider

    @Binds
    fun bindsUnsynchronizedLogEntriesCountProvider(useCase: DefaultUnsynchronizedLogEntriesCountProvider): UnsynchronizedLogEntriesCountProvider

    @Binds
    fun bindsUnsynchronizedLogEntryStateProvider(impl: LogEntryDao): UnsynchronizedLogEntryStateProvider

    companion object {

        @Provides
        @UserScope
        fun providesDataService(
            context: Context,
            dao: JsonDao,
            ioScope: IoCoroutineScope
        ): DataService {
            val databaseHelper = DatabaseHelper.getUniqueInstance(context)
            return UnifiedDataService(
                databaseHelper,
                dao,
                ioScope
            ).apply {
                // Because this runs inside the provider, the cost of opening the database, and any
                // failure to open it, occur on the first injection of DataService rather than on
                // the first query.
                writableDatabase // make sure the database is initialized
            }
        }

        @Provides
        @UserScope
        fun providesLogEntryDao(dataService: DataService): LogEntryDao {
            // This returns the DAO owned by the scoped DataService instead of creating one, so the
            // same DAO object is handed out for the whole scope.
            return dataService.logEntriesDao
        }

        @Provides
        @UserScope
        fun providesStatisticDao(dataService: DataService): StatisticDao {
            return dataService.statisticDao
        }

        /**
         * The already-scoped LogEntryDao is exposed unchanged as LegacyDaoObservable.
         */
        @Provides
        @UserScope
        fun providesLegacyDaoObservable(logEntryDao: LogEntryDao): LegacyDaoObservable = logEntryDao

    }

}
