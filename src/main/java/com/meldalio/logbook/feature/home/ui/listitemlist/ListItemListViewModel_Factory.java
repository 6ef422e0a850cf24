/*
 * Creates ListItemListViewModel objects from twenty-two dependencies supplied by providers. create
 * stores the providers. Each get() asks every provider for a value, casts it to the matching
 * constructor parameter type and passes the results to newInstance, which calls the
 * ListItemListViewModel constructor. Every get() therefore builds a new view model, while whether
 * the dependencies inside it are shared depends on what each provider returns. newInstance is
 * public and static, so code that already holds the dependencies can build a view model without
 * any providers.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist;

import com.quanoto.rmf.dawn.sync.LorneLin;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory is used raw, so get() declares ListItemListViewModel as its return type through a
 * covariant override rather than a type argument.
 */
public final class ListItemListViewModel_Factory implements Factory {
    private final Provider viewModelScopeProvider;

    private final Provider readonlyEntryListItemConverterProvider;

    /**
     * Its value is cast to the raw ListItemBlockPager and then passed where
     * ListItemBlockPager<ReadonlyEntry> is expected. That is an unchecked conversion, so the
     * element type is never checked here.
     */
    private final Provider listItemBlockPagerProvider;

    private final Provider statsAreaViewModelProvider;

    private final Provider logEntryRepoProvider;

    private final Provider stepRepoProvider;

    /**
     * ScrollListUseCase_Factory in this package yields this type, and its get() returns a new
     * ScrollListUseCase on every call.
     */
    private final Provider scrollListUseCaseProvider;

    private final Provider viewSyncStateMediatorProvider;

    private final Provider cgmStatusViewStateMediatorProvider;

    /**
     * The field is the Provider; the DispatcherProvider it yields is what reaches the view model
     * under the same name.
     */
    private final Provider dispatcherProvider;

    private final Provider getLogEntryTodayStatsProvider;

    private final Provider getDataPointClusterTodayStatsProvider;

    private final Provider shouldRequestImprovementConsentProvider;

    /**
     * LogEntryScrolledTrackingUseCase_Factory in this package yields this type, building a new use
     * case from SharedPreferences on each get().
     */
    private final Provider trackLogEntryScrolledProvider;

    private final Provider syncCoordinatorProvider;

    /**
     * Its DestinationArgsProvider is passed on as DestinationArgsProvider<HomeFragment.Args>
     * through the same unchecked conversion as the pager, so its type argument is not verified
     * here.
     */
    private final Provider argsProvider;

    private final Provider lorneLinProvider;

    private final Provider updatePatternsWhenTherapyIsCgmProvider;

    private final Provider areTodayStatsEnabledProvider;

    private final Provider therapyConfigurationProvider;

    private final Provider dawnDataSourceSelectionProvider;

    private final Provider connectivityStateProvider;

    /**
     * The 22 parameters all share one declared type, so their positions alone link each one to its
     * field and to the matching constructor argument. Several names differ from the type they
     * yield: cgmStatusViewStateMediatorProvider yields a CgmStatusViewEventMediator,
     * lorneLinProvider a LorneLin, areTodayStatsEnabledProvider a StatisticsEnabledUseCase and
     * trackLogEntryScrolledProvider a LogEntryScrolledTrackingUseCase.
     */
    private ListItemListViewModel_Factory(Provider viewModelScopeProvider,
            Provider readonlyEntryListItemConverterProvider,
            Provider listItemBlockPagerProvider,
            Provider statsAreaViewModelProvider,
            Provider logEntryRepoProvider, Provider stepRepoProvider,
            Provider scrollListUseCaseProvider,
            Provider viewSyncStateMediatorProvider,
            Provider cgmStatusViewStateMediatorProvider,
            Provider dispatcherProvider,
            Provider getLogEntryTodayStatsProvider,
            Provider getDataPointClusterTodayStatsProvider,
            Provider shouldRequestImprovementConsentProvider,
            Provider trackLogEntryScrolledProvider,
            Provider syncCoordinatorProvider,
            Provider argsProvider,
            Provider lorneLinProvider,
            Provider updatePatternsWhenTherapyIsCgmProvider,
            Provider areTodayStatsEnabledProvider,
            Provider therapyConfigurationProvider,
            Provider dawnDataSourceSelectionProvider,
            Provider connectivityStateProvider) {
        // Plain copies with no null checks. A null provider shows up only as a
        // NullPointerException the first time get() calls it.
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
     * The constructor is private, so this is the only way to obtain the factory. Each call returns
     * a new factory that wraps the given providers.
     */
    public static ListItemListViewModel_Factory create(
            Provider viewModelScopeProvider,
            Provider readonlyEntryListItemConverterProvider,
            Provider listItemBlockPagerProvider,
            Provider statsAreaViewModelProvider,
            Provider logEntryRepoProvider, Provider stepRepoProvider,
            Provider scrollListUseCaseProvider,
            Provider viewSyncStateMediatorProvider,
            Provider cgmStatusViewStateMediatorProvider,
            Provider dispatcherProvider,
            Provider getLogEntryTodayStatsProvider,
            Provider getDataPointClusterTodayStatsProvider,
            Provider shouldRequestImprovementConsentProvider,
            Provider trackLogEntryScrolledProvider,
            Provider syncCoordinatorProvider,
            Provider argsProvider,
            Provider lorneLinProvider,
            Provider updatePatternsWhenTherapyIsCgmProvider,
            Provider areTodayStatsEnabledProvider,
            Provider therapyConfigurationProvider,
            Provider dawnDataSourceSelectionProvider,
            Provider connectivityStateProvider) {
        // Passes the providers through in the same order. Swapping two of them still compiles,
        // because every parameter has the same raw type. The mistake surfaces only as a
        // ClassCastException when get() casts the value.
        return new ListItemListViewModel_Factory(viewModelScopeProvider, readonlyEntryListItemConverterProvider, listItemBlockPagerProvider, statsAreaViewModelProvider, logEntryRepoProvider, stepRepoProvider, scrollListUseCaseProvider, viewSyncStateMediatorProvider, cgmStatusViewStateMediatorProvider, dispatcherProvider, getLogEntryTodayStatsProvider, getDataPointClusterTodayStatsProvider, shouldRequestImprovementConsentProvider, trackLogEntryScrolledProvider, syncCoordinatorProvider, argsProvider, lorneLinProvider, updatePatternsWhenTherapyIsCgmProvider, areTodayStatsEnabledProvider, therapyConfigurationProvider, dawnDataSourceSelectionProvider, connectivityStateProvider);
    }

    /**
     * Unlike create, this takes typed parameters, so the compiler checks each argument against the
     * view model's constructor instead of leaving the check to runtime casts.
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
            DestinationArgsProvider<HomeFragment.Args> argsProvider, LorneLin lorneLin,
            UpdatePatternsWhenTherapyIsCgmUseCase updatePatternsWhenTherapyIsCgm,
            StatisticsEnabledUseCase areTodayStatsEnabled,
            TherapyConfigurationProvider therapyConfigurationProvider,
            DawnDataSourceSelection dawnDataSourceSelection,
            ConnectivityStateProvider connectivityStateProvider) {
        // Builds a new ListItemListViewModel on each call; nothing is cached.
        return new ListItemListViewModel(viewModelScope, readonlyEntryListItemConverter, listItemBlockPager, statsAreaViewModel, logEntryRepo, stepRepo, scrollListUseCase, viewSyncStateMediator, cgmStatusViewStateMediator, dispatcherProvider, getLogEntryTodayStats, getDataPointClusterTodayStats, shouldRequestImprovementConsent, trackLogEntryScrolled, syncCoordinator, argsProvider, lorneLin, updatePatternsWhenTherapyIsCgm, areTodayStatsEnabled, therapyConfigurationProvider, dawnDataSourceSelection, connectivityStateProvider);
    }

    @Override
    public ListItemListViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in field order and
        // every one of them is queried on each call. If a value fails its cast, ClassCastException
        // is thrown before the constructor runs. The values already produced by earlier providers
        // are then dropped.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ReadonlyEntryListItemConverter) readonlyEntryListItemConverterProvider.get(), (ListItemBlockPager) listItemBlockPagerProvider.get(), (StatsAreaViewModel) statsAreaViewModelProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (StepRepo) stepRepoProvider.get(), (ScrollListUseCase) scrollListUseCaseProvider.get(), (ViewSyncStateMediator) viewSyncStateMediatorProvider.get(), (CgmStatusViewEventMediator) cgmStatusViewStateMediatorProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (GetLogEntryTodayStatsUseCase) getLogEntryTodayStatsProvider.get(), (GetDataPointClusterTodayStatsUseCase) getDataPointClusterTodayStatsProvider.get(), (ShouldRequestImprovementConsentUseCase) shouldRequestImprovementConsentProvider.get(), (LogEntryScrolledTrackingUseCase) trackLogEntryScrolledProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (DestinationArgsProvider) argsProvider.get(), (LorneLin) lorneLinProvider.get(), (UpdatePatternsWhenTherapyIsCgmUseCase) updatePatternsWhenTherapyIsCgmProvider.get(), (StatisticsEnabledUseCase) areTodayStatsEnabledProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (DawnDataSourceSelection) dawnDataSourceSelectionProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get());
    }
}
