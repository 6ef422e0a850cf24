/*
 * Supplies an InsulinMergeTrack to Dagger by calling an instance method of the
 * PumpBolusMergeModule given to create. There are no other inputs, and the result is null-checked
 * before it is returned.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PumpBolusMergeModule_ProvidesBolusMergeTrackFactory implements Factory<InsulinMergeTrack> {
  private final PumpBolusMergeModule module;

  private PumpBolusMergeModule_ProvidesBolusMergeTrackFactory(PumpBolusMergeModule module) {
    this.module = module;
  }

  @Override
  public InsulinMergeTrack get() {
    // Delegates on every call; no track is cached in this factory.
    return providesBolusMergeTrack(module);
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeTrackFactory create(
      PumpBolusMergeModule module) {
    return new PumpBolusMergeModule_ProvidesBolusMergeTrackFactory(module);
  }

  public static InsulinMergeTrack providesBolusMergeTrack(PumpBolusMergeModule instance) {
    InsulinMergeTrack track = instance.providesBolusMergeTrack();
    // A null track from the module fails here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(track);
    return track;
  }
}
