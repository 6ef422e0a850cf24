/*
 * Supplies PenInjectionMergeTrack instances. The track has a no-argument constructor, so a single
 * factory, created once on first use of its holder, constructs a new track for each get.
 */
package com.meldalio.logbook.common.merge.pen;

import dagger.internal.Factory;

public final class PenInjectionMergeTrack_Factory implements Factory<PenInjectionMergeTrack> {
  @Override
  public PenInjectionMergeTrack get() {
    return newInstance();
  }

  public static PenInjectionMergeTrack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PenInjectionMergeTrack newInstance() {
    return new PenInjectionMergeTrack();
  }

  public static final class InstanceHolder {
    static final PenInjectionMergeTrack_Factory INSTANCE = new PenInjectionMergeTrack_Factory();

    private InstanceHolder() {}
  }
}
