/*
 * Dagger factory for SimplifiedSettingsViewModel: it keeps one Provider per constructor dependency
 * and, each time get() is called, asks every provider for its instance and builds a new view model
 * from them. Instances come only through the static create, since the constructor is private, and
 * newInstance builds a view model directly from dependencies already in hand. Providers are not
 * read at construction, so creating the factory resolves nothing.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimplifiedSettingsViewModel_Factory implements Factory<SimplifiedSettingsViewModel> {
  /**
   * Provider fields are read only in get(); their order matches the parameter order of
   * newInstance.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The value obtained here is itself an args provider, passed to the view model as-is rather than
   * unwrapped into Args.
   */
  private final Provider<ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>> destinationArgsProvider;

  private final Provider<SimplifiedSettingsPageFactory> pageFactoryProvider;

  private final Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SimplifiedSettingsTracking> trackingProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<SimplifiedSettingsDismissedStore> dismissingStoreProvider;

  private SimplifiedSettingsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>> destinationArgsProvider,
      Provider<SimplifiedSettingsPageFactory> pageFactoryProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimplifiedSettingsTracking> trackingProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsDismissedStore> dismissingStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.selectedGlucoseUnitStoreProvider = selectedGlucoseUnitStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dismissingStoreProvider = dismissingStoreProvider;
  }

  /**
   * Every call resolves all eight providers in field order and returns a new view model; whether
   * the dependencies themselves are new depends on each provider's scope.
   */
  @Override
  public SimplifiedSettingsViewModel get() {
    return newInstance(viewModelScopeProvider.get(), destinationArgsProvider.get(), pageFactoryProvider.get(), selectedGlucoseUnitStoreProvider.get(), userPreferencesProvider.get(), trackingProvider.get(), enabledFeatureProvider.get(), dismissingStoreProvider.get());
  }

  /**
   * Stores the eight providers as given without calling them; the returned factory can be reused
   * for any number of get() calls.
   */
  public static SimplifiedSettingsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>> destinationArgsProvider,
      Provider<SimplifiedSettingsPageFactory> pageFactoryProvider,
      Provider<SelectedGlucoseUnitStore> selectedGlucoseUnitStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SimplifiedSettingsTracking> trackingProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsDismissedStore> dismissingStoreProvider) {
    return new SimplifiedSettingsViewModel_Factory(viewModelScopeProvider, destinationArgsProvider, pageFactoryProvider, selectedGlucoseUnitStoreProvider, userPreferencesProvider, trackingProvider, enabledFeatureProvider, dismissingStoreProvider);
  }

  /**
   * Passes its arguments unchanged to the SimplifiedSettingsViewModel constructor, so the
   * positional order must match it; get() funnels through here, so both paths build the view model
   * the same way.
   */
  public static SimplifiedSettingsViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args> destinationArgsProvider,
      SimplifiedSettingsPageFactory pageFactory,
      SelectedGlucoseUnitStore selectedGlucoseUnitStore, UserPreferences userPreferences,
      SimplifiedSettingsTracking tracking, EnabledFeatureProvider enabledFeatureProvider,
      SimplifiedSettingsDismissedStore dismissingStore) {
    return new SimplifiedSettingsViewModel(viewModelScope, destinationArgsProvider, pageFactory, selectedGlucoseUnitStore, userPreferences, tracking, enabledFeatureProvider, dismissingStore);
  }
}
