package com.meldalio.logbook.integration.device;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import zt.d_2;
import zt.g_2;

/**
 * The only dependency is the source type converter. Each get() fetches it again and wraps it in a
 * new DefaultDeviceMapperIntegration.
 */
public final class DefaultDeviceMapperIntegration_Factory implements d_2 {
  private final g_2 sourceTypeConverterProvider;

  private DefaultDeviceMapperIntegration_Factory(
      g_2 sourceTypeConverterProvider) {
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultDeviceMapperIntegration get() {
    return newInstance((SourceTypeConverter) sourceTypeConverterProvider.get());
  }

  public static DefaultDeviceMapperIntegration_Factory create(
      g_2 sourceTypeConverterProvider) {
    return new DefaultDeviceMapperIntegration_Factory(sourceTypeConverterProvider);
  }

  /**
   * Usable without any g_2 when a converter is already at hand.
   */
  public static DefaultDeviceMapperIntegration newInstance(SourceTypeConverter sourceTypeConverter) {
    return new DefaultDeviceMapperIntegration(sourceTypeConverter);
  }
}
