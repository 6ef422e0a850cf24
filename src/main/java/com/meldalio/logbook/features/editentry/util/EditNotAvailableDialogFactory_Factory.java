package com.meldalio.logbook.features.editentry.util;

import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds an EditNotAvailableDialogFactory from three g_2 values; with the constructor private,
 * create is the only entry point.
 */
public final class EditNotAvailableDialogFactory_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 resourceProvider;

  private final g_2 deviceModelIdSourceTypeMapperProvider;

  private EditNotAvailableDialogFactory_Factory(
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 deviceModelIdSourceTypeMapperProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.deviceModelIdSourceTypeMapperProvider = deviceModelIdSourceTypeMapperProvider;
  }

  /**
   * Each call builds a new EditNotAvailableDialogFactory and calls get() on all three g_2 values
   * again, left to right.
   */
  @Override
  public EditNotAvailableDialogFactory get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DeviceModelIdSourceTypeMapper) deviceModelIdSourceTypeMapperProvider.get());
  }

  public static EditNotAvailableDialogFactory_Factory create(
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 deviceModelIdSourceTypeMapperProvider) {
    return new EditNotAvailableDialogFactory_Factory(enabledFeatureProvider, resourceProvider, deviceModelIdSourceTypeMapperProvider);
  }

  /**
   * Builds from ready values without any g_2; the argument order matches the constructor.
   */
  public static EditNotAvailableDialogFactory newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider,
      DeviceModelIdSourceTypeMapper deviceModelIdSourceTypeMapper) {
    return new EditNotAvailableDialogFactory(enabledFeatureProvider, resourceProvider, deviceModelIdSourceTypeMapper);
  }
}
