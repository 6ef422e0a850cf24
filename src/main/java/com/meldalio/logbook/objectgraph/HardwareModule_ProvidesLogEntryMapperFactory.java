/*
 * Builds a MeasurementDataToLogEntryMapper by combining a fixed HardwareModule with a
 * CurrentTimeProvider resolved from a Provider on every get call. The static
 * providesLogEntryMapper performs the module call and the null check, so it can also be used
 * directly with an already-resolved time provider.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesLogEntryMapperFactory implements Factory {
  private final HardwareModule module;

  private final Provider currentTimeProvider;

  private HardwareModule_ProvidesLogEntryMapperFactory(HardwareModule module,
      Provider currentTimeProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public MeasurementDataToLogEntryMapper get() {
    // The time provider is fetched before the module is called; a provider returning anything
    // other than a CurrentTimeProvider fails this cast.
    return providesLogEntryMapper(module, (CurrentTimeProvider) currentTimeProvider.get());
  }

  public static HardwareModule_ProvidesLogEntryMapperFactory create(HardwareModule module,
      Provider currentTimeProvider) {
    return new HardwareModule_ProvidesLogEntryMapperFactory(module, currentTimeProvider);
  }

  public static MeasurementDataToLogEntryMapper providesLogEntryMapper(HardwareModule instance,
      CurrentTimeProvider currentTimeProvider) {
    MeasurementDataToLogEntryMapper mapper = instance.providesLogEntryMapper(currentTimeProvider);
    // Rejects a null mapper from the module, so get never returns null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
