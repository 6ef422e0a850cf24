package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ConfirmPenDeviceInsulinBrandViewModel from five dependencies. The constructor is
 * private, so instances come only from create.
 */
public final class ConfirmPenDeviceInsulinBrandViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 resourceProvider;

  private final g_2 insulinDetailsProvider;

  private ConfirmPenDeviceInsulinBrandViewModel_Factory(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 insulinDetailsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
  }

  /**
   * Every call constructs a new view model and fetches each dependency once, in constructor order.
   * A value of the wrong class fails here with ClassCastException, and the generic Args type is
   * not checked.
   */
  @Override
  public ConfirmPenDeviceInsulinBrandViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get());
  }

  /**
   * All five parameters share type g_2, so the compiler cannot catch swapped arguments. Keep the
   * order matching the fields.
   */
  public static ConfirmPenDeviceInsulinBrandViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider,
      g_2 insulinDetailsProvider) {
    return new ConfirmPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, insulinDetailsProvider);
  }

  public static ConfirmPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<ConfirmPenDeviceInsulinBrandView.Args> argsProvider,
      DeviceStore deviceStore, ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider) {
    return new ConfirmPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider, deviceStore, resourceProvider, insulinDetailsProvider);
  }
}
