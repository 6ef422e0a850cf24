package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

import og.b_2;

/**
 * The module is fixed when the factory is created. The time provider is fetched from its handle on
 * every get().
 */
public final class HardwareModule_ProvidesLogEntryMapperFactory implements d_2 {
  private final HardwareModule module;

  private final g_2 currentTimeProvider;

  private HardwareModule_ProvidesLogEntryMapperFactory(HardwareModule module,
      g_2 currentTimeProvider) {
    this.module = module;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public MeasurementDataToLogEntryMapper get() {
    return providesLogEntryMapper(module, (CurrentTimeProvider) currentTimeProvider.get());
  }

  public static HardwareModule_ProvidesLogEntryMapperFactory create(HardwareModule module,
      g_2 currentTimeProvider) {
    return new HardwareModule_ProvidesLogEntryMapperFactory(module, currentTimeProvider);
  }

  /**
   * This static form takes an explicit module and an already resolved time provider, so it can be
   * used without a factory instance.
   */
  public static MeasurementDataToLogEntryMapper providesLogEntryMapper(HardwareModule instance,
      CurrentTimeProvider currentTimeProvider) {
    MeasurementDataToLogEntryMapper mapper = instance.providesLogEntryMapper(currentTimeProvider);
    b_2.j(mapper);
    return mapper;
  }
}
