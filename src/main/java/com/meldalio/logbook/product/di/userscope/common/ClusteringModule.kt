/*
 * Dagger module for the user scope that wires how logbook entries are clustered, paged and read.
 * The interface holds @Binds methods that map implementations to interfaces, and the companion
 * object holds @Provides methods wherever building a value needs logic.
 * DawnDataSourceSelection.isDawn picks the Dawn cluster pagers or the log-entry pagers. The build
 * type decides whether integrity errors raise notifications. A separate "search"-named
 * PaginatedClusterRepo uses the Search paging window, while the unqualified ClusterPagingWindow
 * binding is LogEntryList.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.quanoto.rmf.dawn.sync.LorneLin

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.data.DataPointClusterListItemBlockPager
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.DataPointClusterRepoImpl
import com.meldalio.logbook.common.data.PaginatedClusterRepoImpl
import com.meldalio.logbook.common.data.clustering.ClusterPagingWindow
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache
import com.meldalio.logbook.common.data.clustering.DawnClustering
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo
import com.meldalio.logbook.common.data.clustering.UnreadableDataPointReporter
import com.meldalio.logbook.common.data.clustering.clusterings.TimestampBasedDawnClustering
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.android.DelegatingReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorNotifier
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityErrorReporter
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DefaultDawnIntegrityErrorReporter
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DefaultUnreadableDataPointReporter
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl
import com.meldalio.logbook.common.logentry.core.pager.DawnClusteringWindowPagerImpl
import com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager
import com.meldalio.logbook.common.logentry.core.pager.LogEntryTimeWindowPagerImpl
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.product.LogbookDawnIntegrityErrorNotifier
import com.meldalio.logbook.product.data.ReadonlyEntryBlockPager

import dagger.Binds
import dagger.Module
import dagger.Provides

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import javax.inject.Named
import kotlin.reflect.KClass

/**
 * Turns off the UNUSED and LongParameterList inspections. Some providers here take many
 * parameters, for example eight for the readonly entry repo.
 */
@Suppress("UNUSED", "LongParameterList")
@Module
internal interface ClusteringModule {

    @Binds
    @UserScope
    fun bindsUnreadableDataPointReporter(
        implementation: DefaultUnreadableDataPointReporter,
    ): UnreadableDataPointReporter

    /**
     * An interface module cannot hold method bodies, so providers that need code live in the
     * companion object.
     */
    companion object {
        /**
         * Any unqualified injection of ClusterPagingWindow gets LogEntryList. The search repo
         * below sets Search directly and does not use this binding.
         */
        @Provides
        fun providesClusterPagingWindow(): ClusterPagingWindow {
            return ClusterPagingWindow.LogEntryList
        }

        /**
         * The graph supplies the list of allowed value classes. The provider is unscoped, so each
         * injection builds a new TimestampBasedDawnClustering.
         */
        @Provides
        fun providesDawnClustering(allowedDataPointValues: List<KClass<out DataPointValue>>): DawnClustering {
            return TimestampBasedDawnClustering(allowedDataPointValues)
        }

        @Provides
        fun providesDawnIntegrityErrorNotifier(
            buildType: BuildType,
            notifier: LogbookDawnIntegrityErrorNotifier,
        ): DawnIntegrityErrorNotifier {
            // Only DEBUG and ALPHA builds get the real notifier. Every other build type falls to
            // NoOp, so integrity errors raise no notification there.
            return if (buildType == BuildType.DEBUG || buildType == BuildType.ALPHA) {
                notifier
            } else {
                DawnIntegrityErrorNotifier.NoOp
            }
        }

        /**
         * The ComponentPath parameter is resolved by providesLogbookComponentPath. Named arguments
         * keep the mapping right even though onMealImagesChanged and integrityErrorReporter come
         * in a different order than the parameters.
         */
        @Provides
        fun providesDataPointClusterReadonlyEntryRepo(
            dataPointClusterRepo: DataPointClusterRepo,
            dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
            dawn: Dawn,
            dispatcherProvider: DispatcherProvider,
            enabledFeatureProvider: EnabledFeatureProvider,
            integrityErrorReporter: DawnIntegrityErrorReporter,
            onMealImagesChanged: DataPointClusterReadonlyEntryRepo.OnMealImagesChanged,
            logbookComponentPath: ComponentPath,
        ): DataPointClusterReadonlyEntryRepo {
            return DataPointClusterReadonlyEntryRepo(
                dataPointClusterRepo = dataPointClusterRepo,
                dataPointClusterAdapterFactory = dataPointClusterAdapterFactory,
                dawn = dawn,
                dispatcherProvider = dispatcherProvider,
                enabledFeatureProvider = enabledFeatureProvider,
                onMealImagesChanged = onMealImagesChanged,
                integrityErrorReporter = integrityErrorReporter,
                logbookComponentPath = logbookComponentPath,
            )
        }

        @Provides
        fun providesEntryTimeWindowPager(
            dawnDataSourceSelection: DawnDataSourceSelection,
            dawnClusteringWindowPager: DawnClusteringWindowPagerImpl,
            logEntryTimeWindowPagerImpl: LogEntryTimeWindowPagerImpl,
        ): EntryTimeWindowPager {
            // Dagger builds both pagers before this call because both are plain parameters. The
            // flag only decides which one is returned.
            return if (dawnDataSourceSelection.isDawn) {
                dawnClusteringWindowPager
            } else {
                logEntryTimeWindowPagerImpl
            }
        }

        @Provides
        fun providesListItemBlockPager(
            dawnDataSourceSelection: DawnDataSourceSelection,
            enabledFeatureProvider: EnabledFeatureProvider,
            logEntryBlockPager: LogEntryBlockPagerImpl,
            dataPointClusterBlockPager: DataPointClusterListItemBlockPager,
            dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
        ): ListItemBlockPager<ReadonlyEntry> {
            // The pager is chosen the same way as above. Wrapping it in ReadonlyEntryBlockPager
            // means callers get ListItemBlockPager<ReadonlyEntry> whichever source is active.
            val pager =
                if (dawnDataSourceSelection.isDawn) dataPointClusterBlockPager else logEntryBlockPager
            return ReadonlyEntryBlockPager(
                underlyingPager = pager,
                dataPointClusterAdapterFactory = dataPointClusterAdapterFactory,
                enabledFeatureProvider = enabledFeatureProvider,
            )
        }

        /**
         * This provider is unscoped, so each injection of ComponentPath runs the use case again.
         */
        @Provides
        fun providesLogbookComponentPath(
            createLogbookComponentPathUseCase: CreateLogbookComponentPathUseCase,
        ): ComponentPath {
            return createLogbookComponentPathUseCase()
        }

        /**
         * The qualifier keeps this repo apart from the unqualified PaginatedClusterRepo bound
         * further down. It is built by hand so that it can use ClusterPagingWindow.Search.
         */
        @Provides
        @Named("search")
        fun providesSearchPaginatedClusterRepo(
            dawn: Dawn,
            dawnClustering: DawnClustering,
            lorneLin: LorneLin,
            queryResultProcessor: DawnQueryResultProcessor,
            cache: DawnClusterProviderCache,
        ): PaginatedClusterRepo {
            return PaginatedClusterRepoImpl(
                dawn = dawn,
                dawnClustering = dawnClustering,
                lorneLin = lorneLin,
                queryResultProcessor = queryResultProcessor,
                cache = cache,
                pagingWindow = ClusterPagingWindow.Search,
            )
        }
    }

    @Binds
    fun bindsDataPointClusterBlockPager(
        implementation: DataPointClusterListItemBlockPager,
    ): ListItemBlockPager<DataPointCluster>

    /**
     * providesDataPointClusterReadonlyEntryRepo receives DataPointClusterRepoImpl through this
     * binding.
     */
    @Binds
    fun bindsDataPointClusterRepo(
        implementation: DataPointClusterRepoImpl,
    ): DataPointClusterRepo

    @Binds
    fun bindsDawnIntegrityErrorReporter(
        implementation: DefaultDawnIntegrityErrorReporter,
    ): DawnIntegrityErrorReporter

    @Binds
    fun bindsPaginatedClusterRepo(
        implementation: PaginatedClusterRepoImpl,
    ): PaginatedClusterRepo

    /**
     * ReadonlyEntryRepo resolves to DelegatingReadonlyEntryRepo, not to the
     * DataPointClusterReadonlyEntryRepo provided above.
     */
    @Binds
    fun bindsReadonlyEntryRepo(
        implementation: DelegatingReadonlyEntryRepo,
    ): ReadonlyEntryRepo
}
