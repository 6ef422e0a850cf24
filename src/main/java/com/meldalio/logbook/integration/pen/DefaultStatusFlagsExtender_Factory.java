/*
 * Constructs DefaultStatusFlagsExtender objects for Dagger from a SourceTypeConverter supplied
 * through a provider. create() wraps the provider, and get() resolves it and passes the result to
 * newInstance. Code that already holds a resolved converter can call newInstance directly.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStatusFlagsExtender_Factory implements Factory<DefaultStatusFlagsExtender> {
  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  public DefaultStatusFlagsExtender_Factory(
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  @Override
  public DefaultStatusFlagsExtender get() {
    // A new extender is built on every call, with a converter fetched from the provider at that
    // moment.
    return newInstance(sourceTypeConverterProvider.get());
  }

  public static DefaultStatusFlagsExtender_Factory create(
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new DefaultStatusFlagsExtender_Factory(sourceTypeConverterProvider);
  }

  public static DefaultStatusFlagsExtender newInstance(SourceTypeConverter sourceTypeConverter) {
    return new DefaultStatusFlagsExtender(sourceTypeConverter);
  }
}
