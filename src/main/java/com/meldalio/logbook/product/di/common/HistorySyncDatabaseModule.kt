/*
 * Opens the history sync database through createHistorySyncDB and exposes a repository that wraps
 * that database's history sync DAO, so callers reach this storage through HistorySyncRepository.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.logbook.common.historysyncstorage.DefaultHistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.createHistorySyncDB
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import dagger.Module
import dagger.Provides

@Module
class HistorySyncDatabaseModule {

    @Provides
    fun providesHistorySyncDatabaseFactory(
        context: Context
    ): HistorySyncDatabase =
        createHistorySyncDB(context)

    /**
     * Takes the database from the provider above and hands its DAO to the default repository.
     */
    @Provides
    fun providesHistorySyncRepository(
        database: HistorySyncDatabase
    ): HistorySyncRepository =
        DefaultHistorySyncRepository(database.historySyncDao())
}
