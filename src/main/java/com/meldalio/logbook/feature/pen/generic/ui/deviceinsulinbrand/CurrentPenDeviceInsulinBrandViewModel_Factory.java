package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the confirm factory, plus a LocalisedSourceType, which the confirm view model does
 * not take.
 */
public final class CurrentPenDeviceInsulinBrandViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 resourceProvider;

  private final g_2 insulinDetailsProvider;

  private final g_2 localisedSourceTypeProvider;

  private CurrentPenDeviceInsulinBrandViewModel_Factory(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 insulinDetailsProvider,
      g_2 localisedSourceTypeProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  /**
   * Each call builds a new view model. Dependencies are fetched in the order the constructor
   * expects, with localisedSourceTypeProvider last. The raw DestinationArgsProvider cast does not
   * check the Args type at runtime.
   */
  @Override
  public CurrentPenDeviceInsulinBrandViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get());
  }

  /**
   * All six parameters have the same type, so a swapped pair still compiles. The order must match
   * the field list exactly.
   */
  public static CurrentPenDeviceInsulinBrandViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 insulinDetailsProvider,
      g_2 localisedSourceTypeProvider) {
    return new CurrentPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, insulinDetailsProvider, localisedSourceTypeProvider);
  }

  public static CurrentPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<CurrentPenDeviceInsulinBrandView.Args> argsProvider,
      DeviceStore deviceStore, ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider, LocalisedSourceType localisedSourceType) {
    return new CurrentPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider, deviceStore, resourceProvider, insulinDetailsProvider, localisedSourceType);
  }
}
