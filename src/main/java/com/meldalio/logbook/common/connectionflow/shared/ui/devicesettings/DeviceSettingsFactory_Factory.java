package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Both warnings are suppressed because every dependency is held untyped and cast only when it is
 * used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFactory_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 insulinDetailsProvider;

  private final g_2 localisedSourceTypeProvider;

  private DeviceSettingsFactory_Factory(g_2 resourceProvider,
      g_2 insulinDetailsProvider,
      g_2 localisedSourceTypeProvider) {
    this.resourceProvider = resourceProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  // Calls get() on all three sources on every call, left to right. A source that yields the wrong
  // type throws ClassCastException here.
  @Override
  public DeviceSettingsFactory get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get());
  }

  public static DeviceSettingsFactory_Factory create(
      g_2 resourceProvider,
      g_2 insulinDetailsProvider,
      g_2 localisedSourceTypeProvider) {
    return new DeviceSettingsFactory_Factory(resourceProvider, insulinDetailsProvider, localisedSourceTypeProvider);
  }

  // Builds from values that are already resolved, without touching the stored sources.
  public static DeviceSettingsFactory newInstance(ResourceProvider resourceProvider,
      InsulinDetailsProvider insulinDetailsProvider, LocalisedSourceType localisedSourceType) {
    return new DeviceSettingsFactory(resourceProvider, insulinDetailsProvider, localisedSourceType);
  }
}
