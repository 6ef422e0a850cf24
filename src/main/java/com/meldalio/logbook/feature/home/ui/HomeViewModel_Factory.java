/*
 * Supplies HomeViewModel instances on demand from twelve Dagger providers. create() stores the
 * providers. Each get() call pulls one value from every provider, in the order of the
 * constructor's parameters, and passes them to newInstance(), which calls the constructor. Because
 * get() builds a new HomeViewModel on every call, any reuse of one view model is up to the code
 * that holds this factory.
 */
package com.meldalio.logbook.feature.home.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository;
import com.meldalio.logbook.common.device.nfc.NfcDispatcher;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.pririmex.core.PririmexWrapper;
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.web.BrowserNavigator;
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are kept unresolved so no dependency is created until get() runs. If a provider
  // throws, get() fails and no view model is built.
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private final Provider<NfcDispatcher> nfcDispatcherProvider;

  private final Provider<PririmexWrapper> pririmexWrapperProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider;

  // The scope value is handed straight to the view model constructor. This factory neither starts
  // nor cancels anything on it.
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<CgmStatusViewEventProvider> cgmStatusViewEventProvider;

  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  // Private so instances come only from create(). The twelve assignments store each provider as
  // given, with no null checks.
  private HomeViewModel_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider,
      Provider<NfcScanner> nfcScannerProvider, Provider<NfcDispatcher> nfcDispatcherProvider,
      Provider<PririmexWrapper> pririmexWrapperProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<CgmStatusViewEventProvider> cgmStatusViewEventProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.lorneLinConflictRepositoryProvider = lorneLinConflictRepositoryProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.nfcDispatcherProvider = nfcDispatcherProvider;
    this.pririmexWrapperProvider = pririmexWrapperProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.voiceOfCustomerSurveyStoreProvider = voiceOfCustomerSurveyStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.cgmStatusViewEventProvider = cgmStatusViewEventProvider;
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the enabled-feature provider is asked first
    // and the in-app message store last. A provider with side effects on get() sees that order.
    // Every call resolves all twelve providers again.
    return newInstance(enabledFeatureProvider.get(), therapyConfigurationProvider.get(), lorneLinConflictRepositoryProvider.get(), nfcScannerProvider.get(), nfcDispatcherProvider.get(), pririmexWrapperProvider.get(), browserNavigatorProvider.get(), voiceOfCustomerSurveyStoreProvider.get(), viewModelScopeProvider.get(), backendStoreProvider.get(), cgmStatusViewEventProvider.get(), pendingInAppMessageStoreProvider.get());
  }

  // Static entry point for wiring code. It only stores the providers, so building the factory is
  // cheap and resolves nothing.
  public static HomeViewModel_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider,
      Provider<NfcScanner> nfcScannerProvider, Provider<NfcDispatcher> nfcDispatcherProvider,
      Provider<PririmexWrapper> pririmexWrapperProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<VoiceOfCustomerSurveyStore> voiceOfCustomerSurveyStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<CgmStatusViewEventProvider> cgmStatusViewEventProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider) {
    return new HomeViewModel_Factory(enabledFeatureProvider, therapyConfigurationProvider, lorneLinConflictRepositoryProvider, nfcScannerProvider, nfcDispatcherProvider, pririmexWrapperProvider, browserNavigatorProvider, voiceOfCustomerSurveyStoreProvider, viewModelScopeProvider, backendStoreProvider, cgmStatusViewEventProvider, pendingInAppMessageStoreProvider);
  }

  // Builds a view model from values that are already resolved, without going through any provider,
  // so a caller can supply its own instances.
  public static HomeViewModel newInstance(EnabledFeatureProvider enabledFeatureProvider,
      TherapyConfigurationProvider therapyConfigurationProvider,
      LorneLinConflictRepository lorneLinConflictRepository, NfcScanner nfcScanner,
      NfcDispatcher nfcDispatcher, PririmexWrapper pririmexWrapper,
      BrowserNavigator browserNavigator, VoiceOfCustomerSurveyStore voiceOfCustomerSurveyStore,
      ViewModelScope viewModelScope, BackendStore backendStore,
      CgmStatusViewEventProvider cgmStatusViewEventProvider,
      PendingInAppMessageStore pendingInAppMessageStore) {
    // Arguments reach the constructor in the order they arrive. Adding a dependency therefore
    // means changing the constructor, this call, newInstance(), get(), create(), the private
    // constructor and a field together.
    return new HomeViewModel(enabledFeatureProvider, therapyConfigurationProvider, lorneLinConflictRepository, nfcScanner, nfcDispatcher, pririmexWrapper, browserNavigator, voiceOfCustomerSurveyStore, viewModelScope, backendStore, cgmStatusViewEventProvider, pendingInAppMessageStore);
  }
}
