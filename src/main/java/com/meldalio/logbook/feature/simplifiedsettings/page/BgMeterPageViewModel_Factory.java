package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds BgMeterPageViewModel from four held fields. Kotlin-internal warnings are silenced because
 * the constructed types are used from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BgMeterPageViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 simplifiedSettingsBgMeterProvider;

  private final g_2 userTherapyDeviceStoreProvider;

  private BgMeterPageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 enabledFeatureProvider,
      g_2 simplifiedSettingsBgMeterProvider,
      g_2 userTherapyDeviceStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.simplifiedSettingsBgMeterProvider = simplifiedSettingsBgMeterProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  @Override
  public BgMeterPageViewModel get() {
    // The four values are fetched in parameter order on every call, so each call yields a new view
    // model. A wrong type from a field surfaces only here, as ClassCastException.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(),
        (SimplifiedSettingsBgMeterProvider) simplifiedSettingsBgMeterProvider.get(),
        (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get());
  }

  // All parameters share the type g_2, so swapped arguments still compile. The mistake then shows
  // only at get(). Nothing is fetched until get().
  public static BgMeterPageViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 enabledFeatureProvider,
      g_2 simplifiedSettingsBgMeterProvider,
      g_2 userTherapyDeviceStoreProvider) {
    return new BgMeterPageViewModel_Factory(viewModelScopeProvider, enabledFeatureProvider, simplifiedSettingsBgMeterProvider, userTherapyDeviceStoreProvider);
  }

  // This bypasses the held fields, so tests and callers can pass ready dependencies directly.
  public static BgMeterPageViewModel newInstance(ViewModelScope viewModelScope,
      EnabledFeatureProvider enabledFeatureProvider,
      SimplifiedSettingsBgMeterProvider simplifiedSettingsBgMeterProvider,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new BgMeterPageViewModel(viewModelScope, enabledFeatureProvider, simplifiedSettingsBgMeterProvider, userTherapyDeviceStore);
  }
}
