package com.meldalio.logbook.feature.home.ui.listitemlist;

import sync.Syncer;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsWhenTherapyIsCgmUseCase;
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventMediator;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetDataPointClusterTodayStatsUseCase;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetLogEntryTodayStatsUseCase;
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.StatsAreaViewModel;
import com.meldalio.logbook.feature.home.ui.usecases.ShouldRequestImprovementConsentUseCase;
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ListItemListViewModel on every get() call from 22 held objects and keeps no
 * reference to the result.
 */
public final class ListItemListViewModel_Factory implements d_2 {
    private final g_2 viewModelScopeProvider;

    private final g_2 readonlyEntryListItemConverterProvider;

    private final g_2 listItemBlockPagerProvider;

    private final g_2 statsAreaViewModelProvider;

    private final g_2 logEntryRepoProvider;

    private final g_2 stepRepoProvider;

    private final g_2 scrollListUseCaseProvider;

    private final g_2 viewSyncStateMediatorProvider;

    private final g_2 cgmStatusViewStateMediatorProvider;

    private final g_2 dispatcherProvider;

    private final g_2 getLogEntryTodayStatsProvider;

    private final g_2 getDataPointClusterTodayStatsProvider;

    private final g_2 shouldRequestImprovementConsentProvider;

    private final g_2 trackLogEntryScrolledProvider;

    private final g_2 syncCoordinatorProvider;

    private final g_2 argsProvider;

    private final g_2 lorneLinProvider;

    private final g_2 updatePatternsWhenTherapyIsCgmProvider;

    private final g_2 areTodayStatsEnabledProvider;

    private final g_2 therapyConfigurationProvider;

    private final g_2 dawnDataSourceSelectionProvider;

    private final g_2 connectivityStateProvider;

    /**
     * The 22 parameters all share one declared type, so their positions alone link each one to its
     * field and to the matching constructor argument. Several names differ from the type they
     * yield: cgmStatusViewStateMediatorProvider yields a CgmStatusViewEventMediator,
     * lorneLinProvider a Syncer, areTodayStatsEnabledProvider a StatisticsEnabledUseCase and
     * trackLogEntryScrolledProvider a LogEntryScrolledTrackingUseCase.
     */
    private ListItemListViewModel_Factory(g_2 viewModelScopeProvider,
            g_2 readonlyEntryListItemConverterProvider,
            g_2 listItemBlockPagerProvider,
            g_2 statsAreaViewModelProvider,
            g_2 logEntryRepoProvider, g_2 stepRepoProvider,
            g_2 scrollListUseCaseProvider,
            g_2 viewSyncStateMediatorProvider,
            g_2 cgmStatusViewStateMediatorProvider,
            g_2 dispatcherProvider,
            g_2 getLogEntryTodayStatsProvider,
            g_2 getDataPointClusterTodayStatsProvider,
            g_2 shouldRequestImprovementConsentProvider,
            g_2 trackLogEntryScrolledProvider,
            g_2 syncCoordinatorProvider,
            g_2 argsProvider,
            g_2 lorneLinProvider,
            g_2 updatePatternsWhenTherapyIsCgmProvider,
            g_2 areTodayStatsEnabledProvider,
            g_2 therapyConfigurationProvider,
            g_2 dawnDataSourceSelectionProvider,
            g_2 connectivityStateProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.readonlyEntryListItemConverterProvider = readonlyEntryListItemConverterProvider;
        this.listItemBlockPagerProvider = listItemBlockPagerProvider;
        this.statsAreaViewModelProvider = statsAreaViewModelProvider;
        this.logEntryRepoProvider = logEntryRepoProvider;
        this.stepRepoProvider = stepRepoProvider;
        this.scrollListUseCaseProvider = scrollListUseCaseProvider;
        this.viewSyncStateMediatorProvider = viewSyncStateMediatorProvider;
        this.cgmStatusViewStateMediatorProvider = cgmStatusViewStateMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.getLogEntryTodayStatsProvider = getLogEntryTodayStatsProvider;
        this.getDataPointClusterTodayStatsProvider = getDataPointClusterTodayStatsProvider;
        this.shouldRequestImprovementConsentProvider = shouldRequestImprovementConsentProvider;
        this.trackLogEntryScrolledProvider = trackLogEntryScrolledProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.argsProvider = argsProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.updatePatternsWhenTherapyIsCgmProvider = updatePatternsWhenTherapyIsCgmProvider;
        this.areTodayStatsEnabledProvider = areTodayStatsEnabledProvider;
        this.therapyConfigurationProvider = therapyConfigurationProvider;
        this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
        this.connectivityStateProvider = connectivityStateProvider;
    }

    /**
     * Returns a new factory on every call, unlike ScrollListUseCase_Factory, which hands back one
     * shared instance.
     */
    public static ListItemListViewModel_Factory create(
            g_2 viewModelScopeProvider,
            g_2 readonlyEntryListItemConverterProvider,
            g_2 listItemBlockPagerProvider,
            g_2 statsAreaViewModelProvider,
            g_2 logEntryRepoProvider, g_2 stepRepoProvider,
            g_2 scrollListUseCaseProvider,
            g_2 viewSyncStateMediatorProvider,
            g_2 cgmStatusViewStateMediatorProvider,
            g_2 dispatcherProvider,
            g_2 getLogEntryTodayStatsProvider,
            g_2 getDataPointClusterTodayStatsProvider,
            g_2 shouldRequestImprovementConsentProvider,
            g_2 trackLogEntryScrolledProvider,
            g_2 syncCoordinatorProvider,
            g_2 argsProvider,
            g_2 lorneLinProvider,
            g_2 updatePatternsWhenTherapyIsCgmProvider,
            g_2 areTodayStatsEnabledProvider,
            g_2 therapyConfigurationProvider,
            g_2 dawnDataSourceSelectionProvider,
            g_2 connectivityStateProvider) {
        return new ListItemListViewModel_Factory(viewModelScopeProvider, readonlyEntryListItemConverterProvider, listItemBlockPagerProvider, statsAreaViewModelProvider, logEntryRepoProvider, stepRepoProvider, scrollListUseCaseProvider, viewSyncStateMediatorProvider, cgmStatusViewStateMediatorProvider, dispatcherProvider, getLogEntryTodayStatsProvider, getDataPointClusterTodayStatsProvider, shouldRequestImprovementConsentProvider, trackLogEntryScrolledProvider, syncCoordinatorProvider, argsProvider, lorneLinProvider, updatePatternsWhenTherapyIsCgmProvider, areTodayStatsEnabledProvider, therapyConfigurationProvider, dawnDataSourceSelectionProvider, connectivityStateProvider);
    }

    /**
     * Can be called directly with ready-made dependencies. Its parameter order must mirror the
     * ListItemListViewModel constructor exactly, since neighbouring parameters of the same type
     * would swap silently.
     */
    public static ListItemListViewModel newInstance(ViewModelScope viewModelScope,
            ReadonlyEntryListItemConverter readonlyEntryListItemConverter,
            ListItemBlockPager<ReadonlyEntry> listItemBlockPager,
            StatsAreaViewModel statsAreaViewModel, LogEntryRepo logEntryRepo, StepRepo stepRepo,
            ScrollListUseCase scrollListUseCase, ViewSyncStateMediator viewSyncStateMediator,
            CgmStatusViewEventMediator cgmStatusViewStateMediator,
            DispatcherProvider dispatcherProvider,
            GetLogEntryTodayStatsUseCase getLogEntryTodayStats,
            GetDataPointClusterTodayStatsUseCase getDataPointClusterTodayStats,
            ShouldRequestImprovementConsentUseCase shouldRequestImprovementConsent,
            LogEntryScrolledTrackingUseCase trackLogEntryScrolled,
            SyncCoordinator syncCoordinator,
            DestinationArgsProvider<HomeFragment.Args> argsProvider, Syncer lorneLin,
            UpdatePatternsWhenTherapyIsCgmUseCase updatePatternsWhenTherapyIsCgm,
            StatisticsEnabledUseCase areTodayStatsEnabled,
            TherapyConfigurationProvider therapyConfigurationProvider,
            DawnDataSourceSelection dawnDataSourceSelection,
            ConnectivityStateProvider connectivityStateProvider) {
        return new ListItemListViewModel(viewModelScope, readonlyEntryListItemConverter, listItemBlockPager, statsAreaViewModel, logEntryRepo, stepRepo, scrollListUseCase, viewSyncStateMediator, cgmStatusViewStateMediator, dispatcherProvider, getLogEntryTodayStats, getDataPointClusterTodayStats, shouldRequestImprovementConsent, trackLogEntryScrolled, syncCoordinator, argsProvider, lorneLin, updatePatternsWhenTherapyIsCgm, areTodayStatsEnabled, therapyConfigurationProvider, dawnDataSourceSelection, connectivityStateProvider);
    }

    /**
     * Calls each held get() once, left to right, so a failing cast stops construction before the
     * view model exists. ListItemBlockPager and DestinationArgsProvider are cast raw, so their
     * ReadonlyEntry and HomeFragment.Args type arguments go unchecked until use.
     */
    @Override
    public ListItemListViewModel get() {
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ReadonlyEntryListItemConverter) readonlyEntryListItemConverterProvider.get(), (ListItemBlockPager) listItemBlockPagerProvider.get(), (StatsAreaViewModel) statsAreaViewModelProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (StepRepo) stepRepoProvider.get(), (ScrollListUseCase) scrollListUseCaseProvider.get(), (ViewSyncStateMediator) viewSyncStateMediatorProvider.get(), (CgmStatusViewEventMediator) cgmStatusViewStateMediatorProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (GetLogEntryTodayStatsUseCase) getLogEntryTodayStatsProvider.get(), (GetDataPointClusterTodayStatsUseCase) getDataPointClusterTodayStatsProvider.get(), (ShouldRequestImprovementConsentUseCase) shouldRequestImprovementConsentProvider.get(), (LogEntryScrolledTrackingUseCase) trackLogEntryScrolledProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (DestinationArgsProvider) argsProvider.get(), (Syncer) lorneLinProvider.get(), (UpdatePatternsWhenTherapyIsCgmUseCase) updatePatternsWhenTherapyIsCgmProvider.get(), (StatisticsEnabledUseCase) areTodayStatsEnabledProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (DawnDataSourceSelection) dawnDataSourceSelectionProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get());
    }
}
