package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import zt.Factory;
import zt.Provider2;

public final class DefaultPenInsulinStatusProvider_Factory implements Factory<DefaultPenInsulinStatusProvider> {
  private final Provider2<SourceTypeConverter> sourceTypeConverterProvider;

  private DefaultPenInsulinStatusProvider_Factory(
      Provider2<SourceTypeConverter> sourceTypeConverterProvider) {
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultPenInsulinStatusProvider get() {
    // Each get asks the provider for a SourceTypeConverter and builds a new
    // DefaultPenInsulinStatusProvider around it. Nothing is cached in this factory.
    return newInstance(sourceTypeConverterProvider.get());
  }

  public static DefaultPenInsulinStatusProvider_Factory create(
      Provider2<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultPenInsulinStatusProvider_Factory(sourceTypeConverterProvider);
  }

  public static DefaultPenInsulinStatusProvider newInstance(
      SourceTypeConverter sourceTypeConverter) {
    return new DefaultPenInsulinStatusProvider(sourceTypeConverter);
  }
}
