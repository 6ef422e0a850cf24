/*
 * Gets the basal event merge logger from BasalEventMergeModule; the module method takes no other
 * dependencies, so the factory holds only the module.
 */
package com.meldalio.logbook.common.merge.basalevent.objectgraph;

import com.meldalio.logbook.common.merge.basalevent.logger.BasalEventMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory implements Factory<BasalEventMergeLogger> {
  private final BasalEventMergeModule module;

  public BasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory(BasalEventMergeModule module) {
    this.module = module;
  }

  @Override
  public BasalEventMergeLogger get() {
    return providesBasalEventMergeLogger(module);
  }

  public static BasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory create(
      BasalEventMergeModule module) {
    return new BasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory(module);
  }

  public static BasalEventMergeLogger providesBasalEventMergeLogger(BasalEventMergeModule instance) {
    // A null logger from the module throws NullPointerException here instead of being injected
    // anywhere.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeLogger());
  }
}
