/*
 * Supplies PumpInsulinMergeTrack objects through Dagger's Factory interface: create() returns one
 * shared factory, held lazily in InstanceHolder, and each get() builds a new track through the
 * no-argument constructor.
 */
package com.meldalio.logbook.common.merge.pump.bolus;

import dagger.internal.Factory;

public final class PumpInsulinMergeTrack_Factory implements Factory<PumpInsulinMergeTrack> {
  @Override
  public PumpInsulinMergeTrack get() {
    return newInstance();
  }

  public static PumpInsulinMergeTrack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PumpInsulinMergeTrack newInstance() {
    return new PumpInsulinMergeTrack();
  }

  private static final class InstanceHolder {
    private static final PumpInsulinMergeTrack_Factory INSTANCE = new PumpInsulinMergeTrack_Factory();
  }
}
