/*
 * Produces an InsulinMergeTrack from the held PenMergeModule on every get() call. The module
 * method takes no dependencies.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenMergeModule_ProvidesInsulinMergeTrackFactory implements Factory<InsulinMergeTrack> {
  private final PenMergeModule module;

  public PenMergeModule_ProvidesInsulinMergeTrackFactory(PenMergeModule module) {
    this.module = module;
  }

  @Override
  public InsulinMergeTrack get() {
    return providesInsulinMergeTrack(module);
  }

  public static PenMergeModule_ProvidesInsulinMergeTrackFactory create(PenMergeModule module) {
    return new PenMergeModule_ProvidesInsulinMergeTrackFactory(module);
  }

  public static InsulinMergeTrack providesInsulinMergeTrack(PenMergeModule instance) {
    // checkNotNullFromProvides throws a NullPointerException rather than returning a null track.
    return Preconditions.checkNotNullFromProvides(instance.providesInsulinMergeTrack());
  }
}
