/*
 * Stateless Dagger factory for BolusMergeTrack, whose constructor takes no arguments.
 */
package com.meldalio.logbook.common.bolusmerge;

import dagger.internal.Factory;

public final class BolusMergeTrack_Factory implements Factory<BolusMergeTrack> {
  @Override
  public BolusMergeTrack get() {
    return newInstance();
  }

  public static BolusMergeTrack_Factory create() {
    // Always returns the one shared factory held by InstanceHolder, which is created on first use,
    // though each get() still builds a new track.
    return InstanceHolder.INSTANCE;
  }

  public static BolusMergeTrack newInstance() {
    return new BolusMergeTrack();
  }

  private static final class InstanceHolder {
    private static final BolusMergeTrack_Factory INSTANCE = new BolusMergeTrack_Factory();
  }
}
