/*
 * Fills the dependency fields of a GridViewFragment from thirteen javax.inject Providers. The
 * constructor, or create, only captures the providers. Later injectMembers calls get() on each
 * provider once, in a fixed order, and hands the result to the matching static inject method,
 * which assigns it straight to the fragment's field. No dependency is fetched until injectMembers
 * runs, so each provider decides whether a call receives a fresh or a shared instance. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.meldalio.logbook.gridview;

import com.meldalio.android.database.DataService;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;
import com.meldalio.logbook.feature.statistics.data.LoadOverviewStatsUseCase;
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences warnings for deprecated dependency types and for members without docs across the whole
 * class.
 */
@SuppressWarnings({
        "RedundantSuppression",
        "deprecation",
        "MissingMemberJavadoc"
})
public final class GridViewFragment_MembersInjector implements MembersInjector<GridViewFragment> {
    // Providers are kept unresolved, and each is resolved only inside injectMembers, once per
    // injected fragment.
    private final Provider<LegacyDaoObservable> logEntryDaoObservableProvider;

    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<DataService> dataServiceProvider;

    private final Provider<RocheOrderState> rocheOrderStateProvider;

    private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

    // Despite lacking a Provider suffix, this field still holds a provider whose get() yields the
    // EnabledFeatureProvider instance.
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider;

    // Likewise a provider wrapping an EstimatedA1CExplanationProvider, resolved to the inner
    // object only at injection time.
    private final Provider<EstimatedA1CExplanationProvider> eA1cExplanationProvider;

    private final Provider<MainNavigator> mainNavigatorProvider;

    // Its get() yields the DestinationArgsProvider itself, not the GridViewHomeArgs, and that
    // object is assigned as is.
    private final Provider<DestinationArgsProvider<GridViewHomeArgs>> argsProvider;

    private final Provider<LoadOverviewStatsUseCase> loadOverviewStatsUsecaseProvider;

    // Every parameter has a distinct type, so swapping two arguments fails to compile; the
    // constructor only stores references and calls no get().
    public GridViewFragment_MembersInjector(
            Provider<LegacyDaoObservable> logEntryDaoObservableProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DataService> dataServiceProvider,
            Provider<RocheOrderState> rocheOrderStateProvider,
            Provider<StatisticsCalculator> statisticsCalculatorProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider,
            Provider<EventBus> eventBusProvider,
            Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
            Provider<EstimatedA1CExplanationProvider> eA1cExplanationProvider,
            Provider<MainNavigator> mainNavigatorProvider,
            Provider<DestinationArgsProvider<GridViewHomeArgs>> argsProvider,
            Provider<LoadOverviewStatsUseCase> loadOverviewStatsUsecaseProvider) {
        this.logEntryDaoObservableProvider = logEntryDaoObservableProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.rocheOrderStateProvider = rocheOrderStateProvider;
        this.statisticsCalculatorProvider = statisticsCalculatorProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.eventBusProvider = eventBusProvider;
        this.deleteLogEntryViewModelProvider = deleteLogEntryViewModelProvider;
        this.eA1cExplanationProvider = eA1cExplanationProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.argsProvider = argsProvider;
        this.loadOverviewStatsUsecaseProvider = loadOverviewStatsUsecaseProvider;
    }

    // Returns the same injector the constructor builds, typed as the MembersInjector interface, so
    // callers depend only on injectMembers.
    public static MembersInjector<GridViewFragment> create(
            Provider<LegacyDaoObservable> logEntryDaoObservableProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DataService> dataServiceProvider,
            Provider<RocheOrderState> rocheOrderStateProvider,
            Provider<StatisticsCalculator> statisticsCalculatorProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider,
            Provider<EventBus> eventBusProvider,
            Provider<DeleteLogEntryViewModel> deleteLogEntryViewModelProvider,
            Provider<EstimatedA1CExplanationProvider> eA1cExplanationProvider,
            Provider<MainNavigator> mainNavigatorProvider,
            Provider<DestinationArgsProvider<GridViewHomeArgs>> argsProvider,
            Provider<LoadOverviewStatsUseCase> loadOverviewStatsUsecaseProvider) {
        return new GridViewFragment_MembersInjector(logEntryDaoObservableProvider, syncCoordinatorProvider, userPreferencesProvider, dataServiceProvider, rocheOrderStateProvider, statisticsCalculatorProvider, enabledFeatureProvider, eventBusProvider, deleteLogEntryViewModelProvider, eA1cExplanationProvider, mainNavigatorProvider, argsProvider, loadOverviewStatsUsecaseProvider);
    }

    @Override
    public void injectMembers(GridViewFragment instance) {
        // Each get() happens here on every call, so injecting two fragments asks each provider
        // twice; if one get() throws, the fields before it stay assigned and the rest stay
        // untouched.
        injectLogEntryDaoObservable(instance, logEntryDaoObservableProvider.get());
        injectSyncCoordinator(instance, syncCoordinatorProvider.get());
        injectUserPreferences(instance, userPreferencesProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectRocheOrderState(instance, rocheOrderStateProvider.get());
        injectStatisticsCalculator(instance, statisticsCalculatorProvider.get());
        injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectDeleteLogEntryViewModel(instance, deleteLogEntryViewModelProvider.get());
        injectEA1cExplanationProvider(instance, eA1cExplanationProvider.get());
        injectMainNavigator(instance, mainNavigatorProvider.get());
        injectArgsProvider(instance, argsProvider.get());
        // Last in the order, so when called from here this field is set after every other
        // dependency.
        injectLoadOverviewStatsUsecase(instance, loadOverviewStatsUsecaseProvider.get());
    }

    public static void injectLogEntryDaoObservable(GridViewFragment instance,
            LegacyDaoObservable logEntryDaoObservable) {
        // Assigns the field directly, so the field must be visible from this package, and a null
        // argument is stored as is.
        instance.logEntryDaoObservable = logEntryDaoObservable;
    }

    public static void injectSyncCoordinator(GridViewFragment instance,
            SyncCoordinator syncCoordinator) {
        instance.syncCoordinator = syncCoordinator;
    }

    public static void injectUserPreferences(GridViewFragment instance,
            UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectDataService(GridViewFragment instance, DataService dataService) {
        // Overwrites any value already in the field, so calling it again replaces the earlier
        // instance.
        instance.dataService = dataService;
    }

    public static void injectRocheOrderState(GridViewFragment instance,
            RocheOrderState rocheOrderState) {
        instance.rocheOrderState = rocheOrderState;
    }

    public static void injectStatisticsCalculator(GridViewFragment instance,
            StatisticsCalculator statisticsCalculator) {
        instance.statisticsCalculator = statisticsCalculator;
    }

    public static void injectEnabledFeatureProvider(GridViewFragment instance,
            EnabledFeatureProvider enabledFeatureProvider) {
        instance.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static void injectEventBus(GridViewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDeleteLogEntryViewModel(GridViewFragment instance,
            DeleteLogEntryViewModel deleteLogEntryViewModel) {
        instance.deleteLogEntryViewModel = deleteLogEntryViewModel;
    }

    public static void injectEA1cExplanationProvider(GridViewFragment instance,
            EstimatedA1CExplanationProvider eA1cExplanationProvider) {
        instance.eA1cExplanationProvider = eA1cExplanationProvider;
    }

    public static void injectMainNavigator(GridViewFragment instance, MainNavigator mainNavigator) {
        instance.mainNavigator = mainNavigator;
    }

    public static void injectArgsProvider(GridViewFragment instance,
            DestinationArgsProvider<GridViewHomeArgs> argsProvider) {
        // Stores the args provider object, not resolved arguments.
        instance.argsProvider = argsProvider;
    }

    public static void injectLoadOverviewStatsUsecase(GridViewFragment instance,
            LoadOverviewStatsUseCase loadOverviewStatsUsecase) {
        // The field name keeps the same "Usecase" spelling as the provider field, which differs
        // from the LoadOverviewStatsUseCase type name.
        instance.loadOverviewStatsUsecase = loadOverviewStatsUsecase;
    }
}
