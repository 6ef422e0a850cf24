/*
 * Dagger module that builds one WorkManager Configuration per component, which routes all worker
 * creation through LogbookWorkerFactory.
 */
package com.meldalio.logbook.product.di.dagger.modules

import androidx.work.Configuration
import com.meldalio.logbook.product.di.dagger.modules.workerfactory.LogbookWorkerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LogbookWorkerFactoryModule {

    @Provides
    @Singleton
    fun providesLogbookWorkManagerConfiguration(
        logbookWorkerFactory: LogbookWorkerFactory,
    ): Configuration {
        // Only the worker factory is set; every other WorkManager setting keeps the builder's
        // default.
        return Configuration.Builder()
            .setWorkerFactory(logbookWorkerFactory)
            .build()
    }
}
