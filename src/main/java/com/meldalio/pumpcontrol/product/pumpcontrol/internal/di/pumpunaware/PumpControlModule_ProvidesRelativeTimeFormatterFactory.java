/*
 * Exposes the module's providesRelativeTimeFormatter method as a Dagger Factory of
 * RelativeTimeFormatter. The module and two providers are fixed when the factory is built. On each
 * get(), a FormatterConfigurationFactory and a ResourceProvider are taken from those providers and
 * handed to the static helper, which calls the module and checks that the result is not null. The
 * factory keeps no formatter, so each get() runs the module method again.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.FormatterConfigurationFactory;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpControlModule_ProvidesRelativeTimeFormatterFactory implements Factory<RelativeTimeFormatter> {
  private final PumpControlModule module;

  private final Provider<FormatterConfigurationFactory> formatterConfigurationFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PumpControlModule_ProvidesRelativeTimeFormatterFactory(PumpControlModule module,
      Provider<FormatterConfigurationFactory> formatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.formatterConfigurationFactoryProvider = formatterConfigurationFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RelativeTimeFormatter get() {
    // Each call takes a fresh value from each provider, the formatter configuration factory first
    // and then the resource provider, in the order the module method expects them.
    return providesRelativeTimeFormatter(module, formatterConfigurationFactoryProvider.get(), resourceProvider.get());
  }

  public static PumpControlModule_ProvidesRelativeTimeFormatterFactory create(
      PumpControlModule module,
      Provider<FormatterConfigurationFactory> formatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PumpControlModule_ProvidesRelativeTimeFormatterFactory(module, formatterConfigurationFactoryProvider, resourceProvider);
  }

  /**
   * Static variant for values that are already resolved; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing the null on to the
   * graph.
   */
  public static RelativeTimeFormatter providesRelativeTimeFormatter(PumpControlModule instance,
      FormatterConfigurationFactory formatterConfigurationFactory,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesRelativeTimeFormatter(formatterConfigurationFactory, resourceProvider));
  }
}
