/*
 * Wraps the module's parameterless providesBolusMergeTrack() as a Factory for InsulinMergeTrack;
 * the factory holds only the module and asks it for a track on every get().
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph;

import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpBolusMergeModule_ProvidesBolusMergeTrackFactory implements Factory<InsulinMergeTrack> {
  private final PumpBolusMergeModule module;

  public PumpBolusMergeModule_ProvidesBolusMergeTrackFactory(PumpBolusMergeModule module) {
    this.module = module;
  }

  @Override
  public InsulinMergeTrack get() {
    return providesBolusMergeTrack(module);
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeTrackFactory create(
      PumpBolusMergeModule module) {
    return new PumpBolusMergeModule_ProvidesBolusMergeTrackFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module returns null, and otherwise returns exactly
   * the object the module built.
   */
  public static InsulinMergeTrack providesBolusMergeTrack(PumpBolusMergeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBolusMergeTrack());
  }
}
