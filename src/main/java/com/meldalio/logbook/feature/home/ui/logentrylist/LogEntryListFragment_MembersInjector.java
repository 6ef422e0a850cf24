/*
 * Fills the dependency fields of a LogEntryListFragment through Dagger's MembersInjector contract.
 * The constructor captures ten javax.inject providers. Each injectMembers call asks every provider
 * for a value and passes it to the matching static inject method, which writes it straight into
 * the fragment's field. The static methods can also be called on their own to set one field
 * without any providers. The fields are written from another class, so each target field on
 * LogEntryListFragment must stay non-private and keep its name and type, or this class stops
 * compiling.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.estimatedhba1c.android.EstimatedA1CExplanationProvider;
import com.meldalio.logbook.common.gmi.GmiExplanationProvider;
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogEntryListFragment_MembersInjector implements MembersInjector<LogEntryListFragment> {
  /**
   * Each field holds a provider rather than a value. Nothing is fetched until injectMembers runs,
   * so every provider's get is called once per injection and never at construction.
   */
  private final Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider;

  private final Provider<GmiExplanationProvider> gmiExplanationProvider;

  private final Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The fragment receives a RetainedViewModel wrapper around LogEntryListViewModel, a different
   * type from the bare instance that LogEntryListViewModel_Factory.get returns.
   */
  private final Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider;

  private final Provider<LogEntryListAdapterFactory> adapterFactoryProvider;

  private final Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<PullToRefreshEventProvider> pullToRefreshEventProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  /**
   * Only stores the providers and calls none of them. The generic types are all distinct, so
   * passing two providers in swapped order fails to compile instead of silently mixing up values.
   */
  public LogEntryListFragment_MembersInjector(
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<GmiExplanationProvider> gmiExplanationProvider,
      Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider,
      Provider<LogEntryListAdapterFactory> adapterFactoryProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<PullToRefreshEventProvider> pullToRefreshEventProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    this.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
    this.gmiExplanationProvider = gmiExplanationProvider;
    this.dmiOnboardingHelperProvider = dmiOnboardingHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.argsProvider = argsProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.pullToRefreshEventProvider = pullToRefreshEventProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor. It returns the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<LogEntryListFragment> create(
      Provider<EstimatedA1CExplanationProvider> estimatedA1cExplanationProvider,
      Provider<GmiExplanationProvider> gmiExplanationProvider,
      Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetainedViewModel<LogEntryListViewModel>> viewModelProvider,
      Provider<LogEntryListAdapterFactory> adapterFactoryProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<PullToRefreshEventProvider> pullToRefreshEventProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    return new LogEntryListFragment_MembersInjector(estimatedA1cExplanationProvider, gmiExplanationProvider, dmiOnboardingHelperProvider, dispatcherProvider, viewModelProvider, adapterFactoryProvider, argsProvider, enabledFeatureStoreProvider, pullToRefreshEventProvider, nfcScannerProvider);
  }

  /**
   * Each call repeats all ten lookups, so injecting the same fragment twice overwrites every field
   * with newly fetched values.
   */
  @Override
  public void injectMembers(LogEntryListFragment instance) {
    // Values are fetched and assigned in this fixed order. If a provider's get throws, the fields
    // above are already set and the ones below keep their previous values, leaving the fragment
    // partly injected.
    injectEstimatedA1cExplanationProvider(instance, estimatedA1cExplanationProvider.get());
    injectGmiExplanationProvider(instance, gmiExplanationProvider.get());
    injectDmiOnboardingHelper(instance, dmiOnboardingHelperProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectEnabledFeatureStore(instance, enabledFeatureStoreProvider.get());
    injectPullToRefreshEventProvider(instance, pullToRefreshEventProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  /**
   * Writes the value exactly as given, with no null check, so passing null leaves the fragment
   * field null. The other inject methods below behave the same way.
   */
  public static void injectEstimatedA1cExplanationProvider(LogEntryListFragment instance,
      EstimatedA1CExplanationProvider estimatedA1cExplanationProvider) {
    instance.estimatedA1cExplanationProvider = estimatedA1cExplanationProvider;
  }

  public static void injectGmiExplanationProvider(LogEntryListFragment instance,
      GmiExplanationProvider gmiExplanationProvider) {
    instance.gmiExplanationProvider = gmiExplanationProvider;
  }

  public static void injectDmiOnboardingHelper(LogEntryListFragment instance,
      DmiOnboardingHelper dmiOnboardingHelper) {
    instance.dmiOnboardingHelper = dmiOnboardingHelper;
  }

  public static void injectDispatcherProvider(LogEntryListFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectViewModel(LogEntryListFragment instance,
      RetainedViewModel<LogEntryListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapterFactory(LogEntryListFragment instance,
      LogEntryListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectArgsProvider(LogEntryListFragment instance,
      DestinationArgsProvider<HomeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectEnabledFeatureStore(LogEntryListFragment instance,
      EnabledFeatureStore enabledFeatureStore) {
    instance.enabledFeatureStore = enabledFeatureStore;
  }

  public static void injectPullToRefreshEventProvider(LogEntryListFragment instance,
      PullToRefreshEventProvider pullToRefreshEventProvider) {
    instance.pullToRefreshEventProvider = pullToRefreshEventProvider;
  }

  public static void injectNfcScanner(LogEntryListFragment instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
