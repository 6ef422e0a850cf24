/*
 * Dagger factory that builds a DeviceSettingsFactory from three dependencies: resources, insulin
 * details and a localised source type. create() stores one provider for each, and every get() asks
 * each provider for a value and passes the three to newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFactory_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider insulinDetailsProvider;

  private final Provider localisedSourceTypeProvider;

  // Private, so instances come only through create().
  private DeviceSettingsFactory_Factory(Provider resourceProvider,
      Provider insulinDetailsProvider,
      Provider localisedSourceTypeProvider) {
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  @Override
  public DeviceSettingsFactory get() {
    // The raw providers are cast to the constructor's parameter types, so a provider bound to the
    // wrong type fails here with ClassCastException on the first get(), not at create().
    return newInstance((ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get());
  }

  public static DeviceSettingsFactory_Factory create(
      Provider resourceProvider,
      Provider insulinDetailsProvider,
      Provider localisedSourceTypeProvider) {
    return new DeviceSettingsFactory_Factory(resourceProvider, insulinDetailsProvider, localisedSourceTypeProvider);
  }

  // Lets a caller that already holds the three dependencies build a DeviceSettingsFactory without
  // providers.
  public static DeviceSettingsFactory newInstance(ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider, LocalisedSourceType localisedSourceType) {
    return new DeviceSettingsFactory(resourceProvider, insulinDetailsProvider, localisedSourceType);
  }
}
