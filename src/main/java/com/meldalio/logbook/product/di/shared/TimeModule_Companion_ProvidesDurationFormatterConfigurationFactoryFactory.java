/*
 * Supplies the FormatterConfigurationFactory that the TimeModule companion builds for durations,
 * after checking that it is not null. With no inputs, create() returns a single instance owned by
 * InstanceHolder.
 */
package com.meldalio.logbook.product.di.shared;

import com.meldalio.time.format.api.FormatterConfigurationFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory implements Factory {
  public static TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the companion on every invocation, so whether callers share one
   * FormatterConfigurationFactory depends on the companion, not on this factory.
   */
  public static FormatterConfigurationFactory providesDurationFormatterConfigurationFactory(
      ) {
    FormatterConfigurationFactory factory = TimeModule.Companion.providesDurationFormatterConfigurationFactory();
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public FormatterConfigurationFactory get() {
    return providesDurationFormatterConfigurationFactory();
  }

  public static final class InstanceHolder {
    static final TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory INSTANCE = new TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory();

    private InstanceHolder() {}
  }
}
