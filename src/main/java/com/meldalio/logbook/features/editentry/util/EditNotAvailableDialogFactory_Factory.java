package com.meldalio.logbook.features.editentry.util;

import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an EditNotAvailableDialogFactory from three Provider values; with the constructor private,
 * create is the only entry point.
 */
public final class EditNotAvailableDialogFactory_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private final Provider resourceProvider;

  private final Provider deviceModelIdSourceTypeMapperProvider;

  private EditNotAvailableDialogFactory_Factory(
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider deviceModelIdSourceTypeMapperProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.deviceModelIdSourceTypeMapperProvider = deviceModelIdSourceTypeMapperProvider;
  }

  /**
   * Each call builds a new EditNotAvailableDialogFactory and calls get() on all three Provider values
   * again, left to right.
   */
  @Override
  public EditNotAvailableDialogFactory get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DeviceModelIdSourceTypeMapper) deviceModelIdSourceTypeMapperProvider.get());
  }

  public static EditNotAvailableDialogFactory_Factory create(
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider deviceModelIdSourceTypeMapperProvider) {
    return new EditNotAvailableDialogFactory_Factory(enabledFeatureProvider, resourceProvider, deviceModelIdSourceTypeMapperProvider);
  }

  /**
   * Builds from ready values without any Provider; the argument order matches the constructor.
   */
  public static EditNotAvailableDialogFactory newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider,
      DeviceModelIdSourceTypeMapper deviceModelIdSourceTypeMapper) {
    return new EditNotAvailableDialogFactory(enabledFeatureProvider, resourceProvider, deviceModelIdSourceTypeMapper);
  }
}
