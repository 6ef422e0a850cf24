/*
 * Binds the search feature's interfaces to their implementations and chooses which SearchPager
 * search code receives. The repositories, filter resolver and location permission message provider
 * are plain interface-to-class bindings. The pager is picked when it is provided, based on
 * DawnDataSourceSelection.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.android.search.DefaultLogEntrySearchRepository
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider
import com.meldalio.logbook.feature.search.data.ActiveFilterRepositoryImpl
import com.meldalio.logbook.feature.search.data.DataRepositoryImpl
import com.meldalio.logbook.feature.search.data.FilterResolverImpl
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository
import com.meldalio.logbook.feature.search.domain.ClusterSearchPager
import com.meldalio.logbook.feature.search.domain.DataRepository
import com.meldalio.logbook.feature.search.domain.FilterResolver
import com.meldalio.logbook.feature.search.domain.SearchPager
import com.meldalio.logbook.feature.search.domain.SearchPagerImpl
import com.meldalio.logbook.feature.search.ui.permission.location.LocationPermissionMessageViewProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SearchModule {

    @Binds
    fun bindsLogEntrySearchRepository(
        logEntrySearchRepository: DefaultLogEntrySearchRepository
    ): LogEntrySearchRepository

    @Binds
    fun bindsDataRepository(repository: DataRepositoryImpl): DataRepository

    @Binds
    fun bindsActiveFilterRepository(repository: ActiveFilterRepositoryImpl): ActiveFilterRepository

    @Binds
    fun bindsFilterResolver(resolver: FilterResolverImpl): FilterResolver

    @Binds
    fun bindsLocationPermissionMessageViewProvider(
        provider: LocationPermissionMessageViewProviderImpl,
    ): LocationPermissionMessageViewProvider

    companion object {
        /**
         * Dagger constructs both pagers before this body runs, even though only one is returned.
         * The flag is read once per provision, so a SearchPager that was already injected does not
         * switch if the selection changes later.
         */
        @Provides
        fun provideSearchPager(
            dawnDataSourceSelection: DawnDataSourceSelection,
            legacyPager: SearchPagerImpl,
            clusterPager: ClusterSearchPager,
        ): SearchPager {
            // For example, if isDawn is true the caller gets ClusterSearchPager, and if it is
            // false the caller gets SearchPagerImpl.
            return if (dawnDataSourceSelection.isDawn) {
                clusterPager
            } else {
                legacyPager
            }
        }
    }
}
