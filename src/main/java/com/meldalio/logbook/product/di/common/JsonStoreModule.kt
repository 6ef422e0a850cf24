/*
 * Opens the JSON store database through createDatabase and hands out its DAO, so consumers asking
 * for JsonDao are served from the database provided below.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.storage.jsonstore.JsonDao
import com.meldalio.storage.jsonstore.JsonDatabase
import com.meldalio.storage.jsonstore.createDatabase
import dagger.Module
import dagger.Provides

@Module
class JsonStoreModule {

    @Provides
    fun provideJsonStoreDao(
        database: JsonDatabase
    ): JsonDao =
        database.getDao()

    @Provides
    fun providesJsonStoreDatabase(
        context: Context
    ): JsonDatabase =
        createDatabase(context)
}
