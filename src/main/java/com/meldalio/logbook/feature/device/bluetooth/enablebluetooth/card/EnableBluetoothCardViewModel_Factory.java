/*
 * Builds EnableBluetoothCardViewModel instances for Dagger from three providers: a device store, a
 * resource provider and a localised source type. On every call, get pulls one value from each
 * provider and passes them in constructor order to newInstance. Each call therefore constructs a
 * new view model, while create only wraps the three providers.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableBluetoothCardViewModel_Factory implements Factory<EnableBluetoothCardViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public EnableBluetoothCardViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  @Override
  public EnableBluetoothCardViewModel get() {
    return newInstance(deviceStoreProvider.get(), resourceProvider.get(), localisedSourceTypeProvider.get());
  }

  public static EnableBluetoothCardViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<ResourceProvider> resourceProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider) {
    return new EnableBluetoothCardViewModel_Factory(deviceStoreProvider, resourceProvider, localisedSourceTypeProvider);
  }

  /**
   * Lets a caller that already holds resolved values skip the providers. The argument order must
   * match the view model constructor.
   */
  public static EnableBluetoothCardViewModel newInstance(DeviceStore deviceStore,
      ResourceProvider resourceProvider, LocalisedSourceType localisedSourceType) {
    return new EnableBluetoothCardViewModel(deviceStore, resourceProvider, localisedSourceType);
  }
}
