/*
 * Wires the log entry data layer into Dagger: the class provides the repository implementation and
 * change notifier as singletons, and the nested Bindings interface maps that one repository onto
 * its several interfaces and adds it, with the update source, to the AppService set. Installing
 * this module alone is enough, because its includes attribute pulls in Bindings.
 */
package com.meldalio.logbook.common.logentry.android.di

import com.j256.ormlite.stmt.QueryBuilder
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.Tag
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl
import com.meldalio.logbook.common.logentry.android.LogEntryUpdateSource
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepo
import com.meldalio.logbook.common.logentry.core.LogEntryTimeWindowPager
import com.meldalio.logbook.common.logentry.core.implementation.DefaultLogEntryDataChangeNotifier
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryTimeWindowPagerImpl
import com.meldalio.logbook.common.sync.SyncCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module(includes = [LogEntryRepoModule.Bindings::class])
class LogEntryRepoModule {
    @Provides
    @Singleton
    fun providesLogEntryRepoImpl(
        dataService: DataService,
        dispatcherProvider: DispatcherProvider,
        syncCoordinator: SyncCoordinator,
        logEntryUpdateSource: LogEntryUpdateSource,
        enabledFeatureProvider: EnabledFeatureProvider
    ) = LogEntryRepoImpl(
        dataService,
        dispatcherProvider,
        syncCoordinator,
        logEntryUpdateSource,
        enabledFeatureProvider
    )

    /**
     * Exposed only under the interface type, with one instance per component.
     */
    @Provides
    @Singleton
    fun provideLogEntryDataChangeNotifier(): LogEntryDataChangeNotifier = DefaultLogEntryDataChangeNotifier()

    @Module
    interface Bindings {
        // @IntoSet adds to the multibound Set<AppService> instead of claiming the AppService key,
        // so several contributions can coexist.
        @Binds
        @IntoSet
        fun binds(source: LogEntryUpdateSource): AppService

        @Binds
        fun bindsLogEntryRepo(implementation: LogEntryRepoImpl): LogEntryRepo

        @Binds
        @IntoSet
        fun bindsLogEntryRepoAppService(implementation: LogEntryRepoImpl): AppService

        // Consumers must request this exact parameterization, whose ORMLite query builders cover
        // log entries, nutritional constituents and tags.
        @Binds
        fun bindsLogEntrySearchRepo(implementation: LogEntryRepoImpl): LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Int>, QueryBuilder<Tag, Int>>

        @Binds
        fun bindsEntityLogEntryConverter(converter: DefaultEntityLogEntryConverter): EntityLogEntryConverter

        @Binds
        fun bindsLogEntryTimeWindowPager(implementation: LogEntryTimeWindowPagerImpl): LogEntryTimeWindowPager

        @Binds
        fun bindsLogEntryBlockPager(implementation: LogEntryBlockPagerImpl): LogEntryBlockPager
    }
}
