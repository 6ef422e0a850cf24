/*
 * Builds a PenBolusMergeProcessor for Dagger by calling
 * PenMergeModule.providesPenBcMergeProcessor, which needs no other dependencies.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph;

import com.meldalio.logbook.common.merge.pen.safebolus.PenBolusMergeProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenMergeModule_ProvidesPenBcMergeProcessorFactory implements Factory<PenBolusMergeProcessor> {
  private final PenMergeModule module;

  public PenMergeModule_ProvidesPenBcMergeProcessorFactory(PenMergeModule module) {
    this.module = module;
  }

  @Override
  public PenBolusMergeProcessor get() {
    // The module is asked again on every call; this factory keeps no instance of its own.
    return providesPenBcMergeProcessor(module);
  }

  public static PenMergeModule_ProvidesPenBcMergeProcessorFactory create(PenMergeModule module) {
    return new PenMergeModule_ProvidesPenBcMergeProcessorFactory(module);
  }

  public static PenBolusMergeProcessor providesPenBcMergeProcessor(PenMergeModule instance) {
    // checkNotNullFromProvides throws on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesPenBcMergeProcessor());
  }
}
