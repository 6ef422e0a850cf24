/*
 * Builds a CgmSensorPageViewModel from a ViewModelScope, a
 * GetAvailableSettingsGlucoseSensorsUseCase and a UserTherapyDeviceStore. create() wraps three raw
 * Providers in a factory. Each get() resolves them, casts the results and constructs the view
 * model through newInstance(). No provider is called before get(), so creating the factory never
 * touches the dependencies.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CgmSensorPageViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  // get() casts this provider's value to GetAvailableSettingsGlucoseSensorsUseCase. A provider of
  // anything else fails only there, with ClassCastException.
  private final Provider getGlucoseSensorsProvider;

  private final Provider userTherapyDeviceStoreProvider;

  private CgmSensorPageViewModel_Factory(Provider viewModelScopeProvider,
      Provider getGlucoseSensorsProvider,
      Provider userTherapyDeviceStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  // Each call reads all three providers once and builds a new view model. A null provider passed
  // to create() surfaces here as a NullPointerException.
  @Override
  public CgmSensorPageViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(),
        (GetAvailableSettingsGlucoseSensorsUseCase) getGlucoseSensorsProvider.get(),
        (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get());
  }

  // Every parameter is Provider, so the compiler cannot catch swapped providers. Keep the order aligned
  // with the constructor.
  public static CgmSensorPageViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider getGlucoseSensorsProvider,
      Provider userTherapyDeviceStoreProvider) {
    return new CgmSensorPageViewModel_Factory(viewModelScopeProvider, getGlucoseSensorsProvider, userTherapyDeviceStoreProvider);
  }

  public static CgmSensorPageViewModel newInstance(ViewModelScope viewModelScope,
      GetAvailableSettingsGlucoseSensorsUseCase getGlucoseSensors,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new CgmSensorPageViewModel(viewModelScope, getGlucoseSensors, userTherapyDeviceStore);
  }
}
