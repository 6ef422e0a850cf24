/*
 * Dagger module that maps the search feature's domain interfaces to their implementations.
 * SearchPager and FilterResolver both take ActiveFilterRepository, and because that provider is
 * @Singleton they work on one shared instance for each owning component. DataRepository and
 * FilterFormatter are unscoped, so each injection point gets a new object. The @Singleton
 * providers compile only when the component that installs this module also carries @Singleton.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search

import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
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
     * Built once per owning component. Its DataRepository comes from the unscoped provider below,
     * so this pager keeps its own instance.
     */
    @Provides
    @Singleton
    fun provideSearchPager(
        logEntriesRepo: LogEntryRepo,
        ioCoroutineScope: IoCoroutineScope,
        activeFilterRepository: ActiveFilterRepository,
        dataRepository: DataRepository
    ): SearchPager = SearchPagerImpl(
        logEntriesRepo,
        ioCoroutineScope,
        activeFilterRepository,
        dataRepository
    )

    /**
     * Unscoped, so every request builds a fresh formatter from the three resource providers,
     * including the request made by provideFilterResolver.
     */
    @Provides
    fun provideFilterFormatter(
        resourceProvider: ResourceProvider,
        tagIconProvider: TagIconProvider,
        agpResourceProvider: AgpResourceProvider,
    ): FilterFormatter {

        return FilterFormatter(resourceProvider, tagIconProvider, agpResourceProvider)
    }

    @Provides
    @Singleton
    fun provideActiveFilterRepository(): ActiveFilterRepository = ActiveFilterRepositoryImpl()

    /**
     * Unscoped, so each injection gets a new DataRepositoryImpl that wraps the glucose store and
     * the log entry search repository.
     */
    @Provides
    fun provideDataRepository(
        glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
        logEntrySearchRepository: LogEntrySearchRepository
    ): DataRepository {
        return DataRepositoryImpl(
            glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore,
            logEntrySearchRepository = logEntrySearchRepository,
        )
    }

    /**
     * The singleton keeps the formatter it receives when it is first created. It runs on
     * DefaultCoroutineScope, while the pager uses IoCoroutineScope.
     */
    @Provides
    @Singleton
    fun provideFilterResolver(
        activeFilterRepository: ActiveFilterRepository,
        filterFormatter: FilterFormatter,
        defaultCoroutineScope: DefaultCoroutineScope,
    ): FilterResolver {
        return FilterResolverImpl(activeFilterRepository, filterFormatter, defaultCoroutineScope)
    }

    /**
     * Cached per owning component, so every injection point gets the same view provider.
     */
    @Provides
    @Singleton
    fun provideLocationPermissionMessageViewProvider(
        resourceProvider: ResourceProvider,
    ): LocationPermissionMessageViewProvider = LocationPermissionMessageViewProviderImpl(resourceProvider)
}
