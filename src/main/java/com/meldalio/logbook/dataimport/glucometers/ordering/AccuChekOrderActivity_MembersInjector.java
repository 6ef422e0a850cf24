/*
 * Fills the injectable fields of AccuChekOrderActivity from eleven providers. injectMembers first
 * sets the two fields owned by its base activity classes through their own injectors, then assigns
 * this activity's nine fields in a fixed order. Every dependency except the view model is resolved
 * during injection. The view model's Provider is stored as is, so the activity obtains
 * AccuChekOrderViewModel on demand later. Each static inject method writes one field, so it can be
 * called alone, and Java requires those fields to be visible from this package.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelActivity_MembersInjector;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider;
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.AccuChekOrderingDataFactory;
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.ExternalLinkLanguageProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the lint checks for Java access to Kotlin internal members, which these field writes
 * may touch.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccuChekOrderActivity_MembersInjector implements MembersInjector<AccuChekOrderActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<HardwareUiResourceProvider> hardwareUiResourceProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<AccuChekOrderingDataFactory> accuChekOrderingDataFactoryProvider;

  private final Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider;

  private final Provider<AccuChekFormHandler> formHandlerProvider;

  // The only field that is handed to the activity as a Provider; every other provider is resolved
  // here and only its value reaches the activity.
  private final Provider<AccuChekOrderViewModel> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AccuChekOrderActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HardwareUiResourceProvider> hardwareUiResourceProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<AccuChekOrderingDataFactory> accuChekOrderingDataFactoryProvider,
      Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider,
      Provider<AccuChekFormHandler> formHandlerProvider,
      Provider<AccuChekOrderViewModel> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.hardwareUiResourceProvider = hardwareUiResourceProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.accuChekOrderingDataFactoryProvider = accuChekOrderingDataFactoryProvider;
    this.externalLinkLanguageProvider = externalLinkLanguageProvider;
    this.formHandlerProvider = formHandlerProvider;
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  // Returns the MembersInjector interface, so callers depend only on injection and not on this
  // class.
  public static MembersInjector<AccuChekOrderActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HardwareUiResourceProvider> hardwareUiResourceProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<AccuChekOrderingDataFactory> accuChekOrderingDataFactoryProvider,
      Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider,
      Provider<AccuChekFormHandler> formHandlerProvider,
      Provider<AccuChekOrderViewModel> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AccuChekOrderActivity_MembersInjector(syncCoordinatorProvider, weakCacheProvider, userPreferencesProvider, connectivityStateProvider, hardwareUiResourceProvider, consentManagementServiceProvider, accuChekOrderingDataFactoryProvider, externalLinkLanguageProvider, formHandlerProvider, viewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AccuChekOrderActivity instance) {
    // Base-class fields are set first through BaseActivity_MembersInjector and
    // ViewModelActivity_MembersInjector. Each provider is resolved just before its own assignment,
    // so an exception from one provider leaves that field and every later field unset.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelActivity_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectHardwareUiResourceProvider(instance, hardwareUiResourceProvider.get());
    injectConsentManagementService(instance, consentManagementServiceProvider.get());
    injectAccuChekOrderingDataFactory(instance, accuChekOrderingDataFactoryProvider.get());
    injectExternalLinkLanguageProvider(instance, externalLinkLanguageProvider.get());
    injectFormHandler(instance, formHandlerProvider.get());
    // Passes the Provider itself and not a resolved value, so injection creates no view model;
    // each call the activity makes on it goes through whatever scope that provider has.
    injectViewModelProvider(instance, viewModelProvider);
    injectResourceProvider(instance, resourceProvider.get());
  }

  // A direct field write with no null check; whatever the provider returned, including null, lands
  // in the activity.
  public static void injectUserPreferences(AccuChekOrderActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectConnectivityStateProvider(AccuChekOrderActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectHardwareUiResourceProvider(AccuChekOrderActivity instance,
      HardwareUiResourceProvider hardwareUiResourceProvider) {
    instance.hardwareUiResourceProvider = hardwareUiResourceProvider;
  }

  public static void injectConsentManagementService(AccuChekOrderActivity instance,
      ConsentManagementService consentManagementService) {
    instance.consentManagementService = consentManagementService;
  }

  // Receives the ordering data factory as a ready instance, resolved once per injectMembers call,
  // so the activity keeps the same object for its lifetime unless it is reinjected.
  public static void injectAccuChekOrderingDataFactory(AccuChekOrderActivity instance,
      AccuChekOrderingDataFactory accuChekOrderingDataFactory) {
    instance.accuChekOrderingDataFactory = accuChekOrderingDataFactory;
  }

  public static void injectExternalLinkLanguageProvider(AccuChekOrderActivity instance,
      ExternalLinkLanguageProvider externalLinkLanguageProvider) {
    instance.externalLinkLanguageProvider = externalLinkLanguageProvider;
  }

  // The handler comes from whatever Provider<AccuChekFormHandler> the graph supplies, so each
  // injection may build a new handler with fresh validators when that provider is unscoped.
  public static void injectFormHandler(AccuChekOrderActivity instance,
      AccuChekFormHandler formHandler) {
    instance.formHandler = formHandler;
  }

  // Typed as Provider<AccuChekOrderViewModel>, so the activity field must be declared with the
  // same Provider type and not as the view model itself.
  public static void injectViewModelProvider(AccuChekOrderActivity instance,
      Provider<AccuChekOrderViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  // The last assignment in injectMembers; if any earlier provider throws, this field is never set.
  public static void injectResourceProvider(AccuChekOrderActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
