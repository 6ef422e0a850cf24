/*
 * Creates BolusMergeTrack objects through the no-argument constructor, a new one for each get
 * call.
 */
package com.meldalio.logbook.common.merge.bolus;

import dagger.internal.Factory;

public final class BolusMergeTrack_Factory implements Factory<BolusMergeTrack> {
  @Override
  public BolusMergeTrack get() {
    return newInstance();
  }

  public static BolusMergeTrack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BolusMergeTrack newInstance() {
    return new BolusMergeTrack();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE. JVM
   * class initialization runs once, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final BolusMergeTrack_Factory INSTANCE = new BolusMergeTrack_Factory();
  }
}
