/*
 * Builds a BolusMergeTrack for Dagger by calling PenMergeModule.providesBolusMergeTrack, which
 * takes no dependencies.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph;

import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenMergeModule_ProvidesBolusMergeTrackFactory implements Factory<BolusMergeTrack> {
  private final PenMergeModule module;

  public PenMergeModule_ProvidesBolusMergeTrackFactory(PenMergeModule module) {
    this.module = module;
  }

  @Override
  public BolusMergeTrack get() {
    return providesBolusMergeTrack(module);
  }

  public static PenMergeModule_ProvidesBolusMergeTrackFactory create(PenMergeModule module) {
    return new PenMergeModule_ProvidesBolusMergeTrackFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so get never yields null.
   */
  public static BolusMergeTrack providesBolusMergeTrack(PenMergeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeTrack());
  }
}
