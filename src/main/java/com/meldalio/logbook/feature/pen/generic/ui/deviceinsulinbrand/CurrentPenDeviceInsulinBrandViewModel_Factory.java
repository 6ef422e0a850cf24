/*
 * Builds a CurrentPenDeviceInsulinBrandViewModel from six provided dependencies. create stores the
 * providers, and get reads each one and hands the values to newInstance. The inputs match the
 * Confirm variant in this package, plus a LocalisedSourceType, so a change to the view model's
 * constructor must be mirrored in the fields, constructor, create, get and newInstance here.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentPenDeviceInsulinBrandViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  private final Provider insulinDetailsProvider;

  /**
   * This sixth provider is the one this factory has beyond the Confirm factory. It must supply a
   * LocalisedSourceType or the cast in get fails.
   */
  private final Provider localisedSourceTypeProvider;

  private CurrentPenDeviceInsulinBrandViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider insulinDetailsProvider,
      Provider localisedSourceTypeProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  @Override
  public CurrentPenDeviceInsulinBrandViewModel get() {
    // Arguments are evaluated left to right, so the six providers are read in field order. A
    // provider of the wrong type compiles but throws ClassCastException at its cast. Providers
    // before it have already been called by then.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get());
  }

  /**
   * All six parameters share the raw Provider type, so the compiler cannot catch swapped
   * arguments. The order must match the constructor and the fields.
   */
  public static CurrentPenDeviceInsulinBrandViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider insulinDetailsProvider,
      Provider localisedSourceTypeProvider) {
    return new CurrentPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, insulinDetailsProvider, localisedSourceTypeProvider);
  }

  public static CurrentPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<CurrentPenDeviceInsulinBrandView.Args> argsProvider,
      DeviceStore deviceStore, ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider, LocalisedSourceType localisedSourceType) {
    // Passes the values on unchanged in the same order as the parameters.
    return new CurrentPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider, deviceStore, resourceProvider, insulinDetailsProvider, localisedSourceType);
  }
}
