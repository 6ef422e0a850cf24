/*
 * Supplies PenBolusMergeTrack objects to Dagger: create hands out one shared factory object, while
 * each get builds a new track.
 */
package com.meldalio.logbook.common.merge.pen.safebolus;

import dagger.internal.Factory;

public final class PenBolusMergeTrack_Factory implements Factory<PenBolusMergeTrack> {
  @Override
  public PenBolusMergeTrack get() {
    return newInstance();
  }

  public static PenBolusMergeTrack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PenBolusMergeTrack newInstance() {
    return new PenBolusMergeTrack();
  }

  /**
   * The holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final PenBolusMergeTrack_Factory INSTANCE = new PenBolusMergeTrack_Factory();
  }
}
