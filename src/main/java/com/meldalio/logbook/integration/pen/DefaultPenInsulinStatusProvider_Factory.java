/*
 * Supplies DefaultPenInsulinStatusProvider for injection by resolving a SourceTypeConverter
 * provider and passing the converter to the constructor through newInstance.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPenInsulinStatusProvider_Factory implements Factory<DefaultPenInsulinStatusProvider> {
  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  private DefaultPenInsulinStatusProvider_Factory(
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultPenInsulinStatusProvider get() {
    // Resolves the converter on each call and returns a new status provider, so this factory
    // caches nothing.
    return newInstance(sourceTypeConverterProvider.get());
  }

  public static DefaultPenInsulinStatusProvider_Factory create(
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultPenInsulinStatusProvider_Factory(sourceTypeConverterProvider);
  }

  /**
   * Direct construction path for callers that already hold a converter.
   */
  public static DefaultPenInsulinStatusProvider newInstance(
      SourceTypeConverter sourceTypeConverter) {
    return new DefaultPenInsulinStatusProvider(sourceTypeConverter);
  }
}
