package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Besides the raw holders, this also covers the unchecked conversion of the args provider to its
 * generic type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 deviceSettingsFactoryProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 resourceProvider;

  private DeviceSettingsViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceSettingsFactoryProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceSettingsFactoryProvider = deviceSettingsFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  // Fetches five values left to right on each call. The args provider is cast raw, so a wrong Args
  // type is not caught here; it only fails where the args are read.
  @Override
  public DeviceSettingsViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) argsProvider.get(), (DeviceSettingsFactory) deviceSettingsFactoryProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  // The sources are positional and all have one type. Two swapped arguments still compile and only
  // fail at the casts in get().
  public static DeviceSettingsViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 deviceSettingsFactoryProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider) {
    return new DeviceSettingsViewModel_Factory(viewModelScopeProvider, argsProvider, deviceSettingsFactoryProvider, deviceStoreProvider, resourceProvider);
  }

  // Takes resolved values and passes them in constructor order.
  public static DeviceSettingsViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<DeviceSettingsScreen.Args> argsProvider,
      DeviceSettingsFactory deviceSettingsFactory, DeviceStore deviceStore,
      ResourceProvider resourceProvider) {
    return new DeviceSettingsViewModel(viewModelScope, argsProvider, deviceSettingsFactory, deviceStore, resourceProvider);
  }
}
