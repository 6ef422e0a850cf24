/*
 * Dagger module that creates one history sync database per component and builds the repository
 * around its DAO.
 */
package com.meldalio.logbook.common.historysyncstorage.objectgraph

import android.content.Context
import com.meldalio.logbook.common.historysyncstorage.DefaultHistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.createHistorySyncDB
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HistorySyncDatabaseModule {

    @Provides
    @Singleton
    fun providesHistorySyncDatabaseFactory(context: Context): HistorySyncDatabase =
        createHistorySyncDB(context)

    /**
     * The repository receives only the DAO taken from the singleton database, so every consumer
     * works against that one database instance.
     */
    @Provides
    @Singleton
    fun providesHistorySyncRepository(database: HistorySyncDatabase): HistorySyncRepository =
        DefaultHistorySyncRepository(database.historySyncDao())
}
