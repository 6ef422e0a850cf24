/*
 * Supplies a FormatterConfigurationFactory from
 * TimeModule.Companion.providesDurationFormatterConfigurationFactory, which needs no inputs. This
 * factory holds no state, so create hands out one shared instance.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.time.format.api.FormatterConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory implements Factory<FormatterConfigurationFactory> {
  @Override
  public FormatterConfigurationFactory get() {
    return providesDurationFormatterConfigurationFactory();
  }

  public static TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory create() {
    // Every call returns the same object, because the factory has no fields to differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static FormatterConfigurationFactory providesDurationFormatterConfigurationFactory() {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.providesDurationFormatterConfigurationFactory());
  }

  /**
   * The holder class is initialized only when create first touches INSTANCE, and JVM class
   * initialization makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory INSTANCE = new TimeModule_Companion_ProvidesDurationFormatterConfigurationFactoryFactory();
  }
}
