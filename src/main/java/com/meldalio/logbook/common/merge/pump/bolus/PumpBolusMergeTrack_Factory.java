/*
 * Supplies Dagger with PumpBolusMergeTrack objects; the track takes no dependencies, so each get
 * builds a new one.
 */
package com.meldalio.logbook.common.merge.pump.bolus;

import dagger.internal.Factory;

public final class PumpBolusMergeTrack_Factory implements Factory<PumpBolusMergeTrack> {
  @Override
  public PumpBolusMergeTrack get() {
    return newInstance();
  }

  public static PumpBolusMergeTrack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PumpBolusMergeTrack newInstance() {
    return new PumpBolusMergeTrack();
  }

  /**
   * The JVM initializes this holder on first access, so create lazily builds one shared factory
   * object.
   */
  private static final class InstanceHolder {
    private static final PumpBolusMergeTrack_Factory INSTANCE = new PumpBolusMergeTrack_Factory();
  }
}
