/*
 * Supplies DefaultDeviceMapperIntegration instances from one SourceTypeConverter. create wraps a
 * Provider, and each get() resolves it, casts the value and builds a new mapper through
 * newInstance.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceMapperIntegration_Factory implements Factory {
  private final Provider sourceTypeConverterProvider;

  private DefaultDeviceMapperIntegration_Factory(
      Provider sourceTypeConverterProvider) {
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultDeviceMapperIntegration get() {
    // A null from the Provider is passed to the constructor unchanged, since casting null
    // succeeds. A value of another type fails here with ClassCastException.
    return newInstance((SourceTypeConverter) sourceTypeConverterProvider.get());
  }

  public static DefaultDeviceMapperIntegration_Factory create(
      Provider sourceTypeConverterProvider) {
    return new DefaultDeviceMapperIntegration_Factory(sourceTypeConverterProvider);
  }

  /**
   * Usable without any Provider when a converter is already at hand.
   */
  public static DefaultDeviceMapperIntegration newInstance(SourceTypeConverter sourceTypeConverter) {
    return new DefaultDeviceMapperIntegration(sourceTypeConverter);
  }
}
