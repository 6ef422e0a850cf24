/*
 * Binds the search feature's domain interfaces to their implementations for Dagger.
 * ActiveFilterRepository is a singleton, so the pager and the filter resolver share one instance
 * of filter state. The pager, resolver and location message provider live as singletons in the
 * enclosing component. The formatter and data repository are unscoped and are created anew on each
 * request.
 */
package com.meldalio.logbook.product.di.dagger.modules.search

import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.feature.search.data.ActiveFilterRepositoryImpl
import com.meldalio.logbook.feature.search.data.DataRepositoryImpl
import com.meldalio.logbook.feature.search.data.FilterResolverImpl
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository
import com.meldalio.logbook.feature.search.domain.DataRepository
import com.meldalio.logbook.feature.search.domain.FilterResolver
import com.meldalio.logbook.feature.search.domain.SearchPager
import com.meldalio.logbook.feature.search.domain.SearchPagerImpl
import com.meldalio.logbook.feature.search.presentation.FilterFormatter
import com.meldalio.logbook.feature.search.ui.permission.location.LocationPermissionMessageViewProviderImpl
import com.meldalio.resources.tools.ResourceProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SearchModule {
    /**
     * As a singleton, every injection of SearchPager in this component gets one pager, together
     * with the data repository it was first built with.
     */
    @Singleton
    @Provides
    fun provideSearchPager(
        logEntriesRepo: LogEntryRepo,
        ioCoroutineScope: IoCoroutineScope,
        activeFilterRepository: ActiveFilterRepository,
        dataRepository: DataRepository,
    ): SearchPager {
        return SearchPagerImpl(logEntriesRepo, ioCoroutineScope, activeFilterRepository, dataRepository)
    }

    /**
     * Kept as a singleton so the pager and resolver share one set of active filters. If it were
     * unscoped, each would get its own instance.
     */
    @Singleton
    @Provides
    fun provideActiveFilterRepository(): ActiveFilterRepository {
        return ActiveFilterRepositoryImpl()
    }

    /**
     * Unscoped: each request creates a new DataRepositoryImpl around the given glucose store and
     * log entry search repository.
     */
    @Provides
    fun provideDataRepository(
        glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
        logEntrySearchRepository: LogEntrySearchRepository,
    ): DataRepository {
        return DataRepositoryImpl(
            glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore,
            logEntrySearchRepository = logEntrySearchRepository,
        )
    }

    /**
     * Unscoped, but the singleton resolver keeps the first formatter it receives.
     */
    @Provides
    fun provideFilterFormatter(
        resourceProvider: ResourceProvider,
        tagIconProvider: TagIconProvider,
    ): FilterFormatter {
        return FilterFormatter(resourceProvider, tagIconProvider)
    }

    /**
     * Singleton resolver built from the shared active filters, the formatter and the default
     * coroutine scope.
     */
    @Singleton
    @Provides
    fun provideFilterResolver(
        activeFilterRepository: ActiveFilterRepository,
        filterFormatter: FilterFormatter,
        defaultCoroutineScope: DefaultCoroutineScope,
    ): FilterResolver {
        return FilterResolverImpl(
            activeFilterRepository,
            filterFormatter,
            defaultCoroutineScope,
        )
    }

    /**
     * Binds the location permission message interface to an implementation built from the resource
     * provider.
     */
    @Singleton
    @Provides
    fun provideLocationPermissionMessageViewProvider(
        resourceProvider: ResourceProvider
    ): LocationPermissionMessageViewProvider {
        return LocationPermissionMessageViewProviderImpl(resourceProvider)
    }
}
