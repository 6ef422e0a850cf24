/*
 * Fills eleven dependency fields of a ListItemListFragment, among them its retained view model,
 * list adapter factory, destination arguments and several event sources. create stores one
 * provider per dependency. injectMembers asks each provider for a value in a fixed order, casts it
 * and passes it to a static setter that assigns the fragment's field directly. Values are fetched
 * anew on every injectMembers call, so whether fragments share them depends on the providers. Two
 * setters take parameterized types while the providers are raw, so those type arguments are never
 * checked at runtime.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.monster.tile.monstercontainer.MonsterContainer;
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ListItemListFragment_MembersInjector implements MembersInjector {
    /**
     * Its get() must return a MonsterContainer, which fills the fragment field
     * monsterContainerDelegate.
     */
    private final Provider monsterContainerDelegateProvider;

    /**
     * This and the other fields ending in Provider are the injection providers themselves, not the
     * objects of the same name. This one's get() must return an EstimatedA1CExplanationProvider.
     */
    private final Provider estimatedA1cExplanationProvider;

    private final Provider dmiOnboardingHelperProvider;

    private final Provider dispatcherProvider;

    /**
     * Its get() yields the RetainedViewModel wrapper, not a ListItemListViewModel itself.
     */
    private final Provider viewModelProvider;

    private final Provider adapterFactoryProvider;

    private final Provider argsProvider;

    private final Provider enabledFeatureStoreProvider;

    private final Provider pullToRefreshEventProvider;

    private final Provider cardRefreshProvider;

    private final Provider cgmStatusViewEventProvider;

    /**
     * Private, so instances come only from create. Arguments are stored by position with no null
     * checks, so they must arrive in the order the fields are declared.
     */
    private ListItemListFragment_MembersInjector(Provider monsterContainerDelegateProvider, Provider estimatedA1cExplanationProvider, Provider dmiOnboardingHelperProvider, Provider dispatcherProvider, Provider viewModelProvider, Provider adapterFactoryProvider, Provider argsProvider, Provider enabledFeatureStoreProvider, Provider pullToRefreshEventProvider, Provider cardRefreshProvider, Provider cgmStatusViewEventProvider) {
        this.monsterContainerDelegateProvider = monsterContainerDelegateProvider;

        this.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;

        this.dmiOnboardingHelperProvider = dmiOnboardingHelperProvider;

        this.dispatcherProvider = dispatcherProvider;

        this.viewModelProvider = viewModelProvider;

        this.adapterFactoryProvider = adapterFactoryProvider;

        this.argsProvider = argsProvider;

        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;

        this.pullToRefreshEventProvider = pullToRefreshEventProvider;

        this.cardRefreshProvider = cardRefreshProvider;

        this.cgmStatusViewEventProvider = cgmStatusViewEventProvider;

    }

    public static MembersInjector create(
            Provider monsterContainerDelegateProvider,
            Provider estimatedA1cExplanationProvider,
            Provider dmiOnboardingHelperProvider,
            Provider dispatcherProvider,
            Provider viewModelProvider,
            Provider adapterFactoryProvider,
            Provider argsProvider,
            Provider enabledFeatureStoreProvider,
            Provider pullToRefreshEventProvider,
            Provider cardRefreshProvider,
            Provider cgmStatusViewEventProvider) {
        return new ListItemListFragment_MembersInjector(monsterContainerDelegateProvider, estimatedA1cExplanationProvider, dmiOnboardingHelperProvider, dispatcherProvider, viewModelProvider, adapterFactoryProvider, argsProvider, enabledFeatureStoreProvider, pullToRefreshEventProvider, cardRefreshProvider, cgmStatusViewEventProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast runs before any provider is touched, so an argument of the wrong type throws
        // ClassCastException with nothing injected.
        injectMembers((ListItemListFragment) instance);
    }

    /**
     * Each get() runs before its setter. If a provider yields an object of the wrong class, the
     * cast throws, and the fields set on earlier lines stay set, leaving the fragment partly
     * injected.
     */
    public void injectMembers(ListItemListFragment instance) {
        injectMonsterContainerDelegate(instance, (MonsterContainer) monsterContainerDelegateProvider.get());
        injectEstimatedA1cExplanationProvider(instance, (EstimatedA1CExplanationProvider) estimatedA1cExplanationProvider.get());
        injectDmiOnboardingHelper(instance, (DmiOnboardingHelper) dmiOnboardingHelperProvider.get());
        injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
        // The raw RetainedViewModel is passed to a RetainedViewModel<ListItemListViewModel>
        // parameter as an unchecked conversion. A wrapper around some other view model type is
        // therefore not caught at this point.
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectAdapterFactory(instance, (LogEntryListAdapterFactory) adapterFactoryProvider.get());
        // The same unchecked conversion applies to DestinationArgsProvider<HomeFragment.Args>, so
        // the argument type is not verified here.
        injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
        injectEnabledFeatureStore(instance, (EnabledFeatureStore) enabledFeatureStoreProvider.get());
        injectPullToRefreshEventProvider(instance, (PullToRefreshEventProvider) pullToRefreshEventProvider.get());
        injectCardRefresh(instance, (CardRefresh) cardRefreshProvider.get());
        injectCgmStatusViewEventProvider(instance, (CgmStatusViewEventProvider) cgmStatusViewEventProvider.get());
    }

    /**
     * Each static setter is a bare assignment that accepts null and replaces any previous value.
     * Because it writes the field directly, that field in ListItemListFragment must be at least
     * package-visible.
     */
    public static void injectMonsterContainerDelegate(
            ListItemListFragment instance, MonsterContainer monsterContainerDelegate) {
        instance.monsterContainerDelegate = monsterContainerDelegate;
    }

    public static void injectEstimatedA1cExplanationProvider(
            ListItemListFragment instance,
            EstimatedA1CExplanationProvider estimatedA1cExplanationProvider) {
        instance.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
    }

    public static void injectDmiOnboardingHelper(
            ListItemListFragment instance, DmiOnboardingHelper dmiOnboardingHelper) {
        instance.dmiOnboardingHelper = dmiOnboardingHelper;
    }

    public static void injectDispatcherProvider(
            ListItemListFragment instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectViewModel(
            ListItemListFragment instance,
            RetainedViewModel<ListItemListViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapterFactory(
            ListItemListFragment instance, LogEntryListAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectArgsProvider(
            ListItemListFragment instance,
            DestinationArgsProvider<HomeFragment.Args> argsProvider) {
        instance.argsProvider = argsProvider;
    }

    public static void injectEnabledFeatureStore(
            ListItemListFragment instance, EnabledFeatureStore enabledFeatureStore) {
        instance.enabledFeatureStore = enabledFeatureStore;
    }

    public static void injectPullToRefreshEventProvider(
            ListItemListFragment instance,
            PullToRefreshEventProvider pullToRefreshEventProvider) {
        instance.pullToRefreshEventProvider = pullToRefreshEventProvider;
    }

    public static void injectCardRefresh(ListItemListFragment instance, CardRefresh cardRefresh) {
        instance.cardRefresh = cardRefresh;
    }

    public static void injectCgmStatusViewEventProvider(
            ListItemListFragment instance,
            CgmStatusViewEventProvider cgmStatusViewEventProvider) {
        instance.cgmStatusViewEventProvider = cgmStatusViewEventProvider;
    }
}
