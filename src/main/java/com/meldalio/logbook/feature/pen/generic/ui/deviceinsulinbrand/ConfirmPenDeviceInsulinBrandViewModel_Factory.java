/*
 * Builds a ConfirmPenDeviceInsulinBrandViewModel from five dependencies, each held behind its own
 * Provider. A caller first makes the factory with create, then calls get whenever it needs a view
 * model. Each get call reads every provider once and passes the values to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmPenDeviceInsulinBrandViewModel_Factory implements Factory {
  /**
   * The fields store providers, not resolved values, so nothing is looked up until get runs. The
   * declared type is the raw Provider, so their element types are checked only by the casts in
   * get.
   */
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  private final Provider insulinDetailsProvider;

  private ConfirmPenDeviceInsulinBrandViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider insulinDetailsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
  }

  @Override
  public ConfirmPenDeviceInsulinBrandViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order:
    // scope, args, device store, resources, insulin details. A provider of the wrong type compiles
    // here but throws ClassCastException at its cast. In that case any provider already called has
    // run and its value is discarded.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get());
  }

  /**
   * All five parameters share type Provider, so the compiler cannot catch swapped arguments. Keep the
   * order matching the fields.
   */
  public static ConfirmPenDeviceInsulinBrandViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider insulinDetailsProvider) {
    return new ConfirmPenDeviceInsulinBrandViewModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, insulinDetailsProvider);
  }

  /**
   * Takes ready values instead of providers, so code that already holds the five dependencies can
   * build the view model without making a factory.
   */
  public static ConfirmPenDeviceInsulinBrandViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<ConfirmPenDeviceInsulinBrandView.Args> argsProvider,
      DeviceStore deviceStore, ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider) {
    return new ConfirmPenDeviceInsulinBrandViewModel(viewModelScope, argsProvider, deviceStore, resourceProvider, insulinDetailsProvider);
  }
}
