package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CgmSensorPageViewModel_Factory implements d_2 {
  // The three fields are stored untouched. get() on them is deferred until this factory's own
  // get().
  private final g_2 viewModelScopeProvider;

  private final g_2 getGlucoseSensorsProvider;

  private final g_2 userTherapyDeviceStoreProvider;

  private CgmSensorPageViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 getGlucoseSensorsProvider,
      g_2 userTherapyDeviceStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  @Override
  public CgmSensorPageViewModel get() {
    // Each call creates a new view model. The cast order must match newInstance, and a field
    // holding another type throws ClassCastException here, not at create().
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (GetAvailableSettingsGlucoseSensorsUseCase) getGlucoseSensorsProvider.get(),
        (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get());
  }

  // Every parameter is g_2, so the compiler cannot catch swapped providers. Keep the order aligned
  // with the constructor.
  public static CgmSensorPageViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 getGlucoseSensorsProvider,
      g_2 userTherapyDeviceStoreProvider) {
    return new CgmSensorPageViewModel_Factory(viewModelScopeProvider, getGlucoseSensorsProvider, userTherapyDeviceStoreProvider);
  }

  public static CgmSensorPageViewModel newInstance(ViewModelScope viewModelScope,
      GetAvailableSettingsGlucoseSensorsUseCase getGlucoseSensors,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new CgmSensorPageViewModel(viewModelScope, getGlucoseSensors, userTherapyDeviceStore);
  }
}
