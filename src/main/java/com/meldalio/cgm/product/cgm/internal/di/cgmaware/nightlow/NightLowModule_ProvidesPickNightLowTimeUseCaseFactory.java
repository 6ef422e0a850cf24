/*
 * Builds a PickNightLowAlertTimeUseCase from a ResourceProvider and a TimeFormatter and hands both
 * to NightLowModule. Both dependencies are held as providers and resolved again inside each get(),
 * the resource provider first and then the time formatter, before the module method runs. The
 * factory keeps no created use case, and a null from the module is rejected.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NightLowModule_ProvidesPickNightLowTimeUseCaseFactory implements Factory<PickNightLowAlertTimeUseCase> {
  private final NightLowModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved only when get() runs and never at construction, so a failure in building the
   * formatter surfaces at the first get() call.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;

  private NightLowModule_ProvidesPickNightLowTimeUseCaseFactory(NightLowModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public PickNightLowAlertTimeUseCase get() {
    return providesPickNightLowTimeUseCase(module, resourceProvider.get(), timeFormatterProvider.get());
  }

  public static NightLowModule_ProvidesPickNightLowTimeUseCaseFactory create(NightLowModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new NightLowModule_ProvidesPickNightLowTimeUseCaseFactory(module, resourceProvider, timeFormatterProvider);
  }

  /**
   * Usable without a factory when both dependencies are already in hand; it performs the same null
   * check as get().
   */
  public static PickNightLowAlertTimeUseCase providesPickNightLowTimeUseCase(NightLowModule instance,
      ResourceProvider resourceProvider, TimeFormatter timeFormatter) {
    PickNightLowAlertTimeUseCase useCase = instance.providesPickNightLowTimeUseCase(resourceProvider, timeFormatter);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
