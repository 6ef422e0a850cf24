/*
 * Builds a BgMeterPageViewModel from a ViewModelScope, an EnabledFeatureProvider, a
 * SimplifiedSettingsBgMeterProvider and a UserTherapyDeviceStore. The constructor is private and
 * only stores four raw Providers, so a factory comes from create(). get() reads the providers in
 * field order, casts each result and hands all four to newInstance(), which calls the view-model
 * constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BgMeterPageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  // Despite its name, this field is a Provider whose value get() casts to EnabledFeatureProvider.
  private final Provider enabledFeatureProvider;

  private final Provider simplifiedSettingsBgMeterProvider;

  private final Provider userTherapyDeviceStoreProvider;

  private BgMeterPageViewModel_Factory(Provider viewModelScopeProvider,
      Provider enabledFeatureProvider,
      Provider simplifiedSettingsBgMeterProvider,
      Provider userTherapyDeviceStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.simplifiedSettingsBgMeterProvider = simplifiedSettingsBgMeterProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  // Arguments are evaluated left to right. If a later cast throws ClassCastException, the earlier
  // providers have already been invoked. Otherwise each call returns a new BgMeterPageViewModel.
  @Override
  public BgMeterPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(),
        (SimplifiedSettingsBgMeterProvider) simplifiedSettingsBgMeterProvider.get(),
        (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get());
  }

  // All parameters share the type Provider, so swapped arguments still compile. The mistake then shows
  // only at get(). Nothing is fetched until get().
  public static BgMeterPageViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider enabledFeatureProvider,
      Provider simplifiedSettingsBgMeterProvider,
      Provider userTherapyDeviceStoreProvider) {
    return new BgMeterPageViewModel_Factory(viewModelScopeProvider, enabledFeatureProvider, simplifiedSettingsBgMeterProvider, userTherapyDeviceStoreProvider);
  }

  // Skips the providers entirely, for callers that already hold the four dependencies as objects.
  public static BgMeterPageViewModel newInstance(ViewModelScope viewModelScope,
      EnabledFeatureProvider enabledFeatureProvider,
      SimplifiedSettingsBgMeterProvider simplifiedSettingsBgMeterProvider,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new BgMeterPageViewModel(viewModelScope, enabledFeatureProvider, simplifiedSettingsBgMeterProvider, userTherapyDeviceStore);
  }
}
