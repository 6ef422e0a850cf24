/*
 * Dagger factory for AnDBloodPressureUnitMapper, which needs no dependencies. create returns one
 * shared factory, while get builds a new mapper on each call.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressureunit;

import dagger.internal.Factory;

public final class AnDBloodPressureUnitMapper_Factory implements Factory<AnDBloodPressureUnitMapper> {
  @Override
  public AnDBloodPressureUnitMapper get() {
    return newInstance();
  }

  public static AnDBloodPressureUnitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnDBloodPressureUnitMapper newInstance() {
    return new AnDBloodPressureUnitMapper();
  }

  /**
   * Initialized on first access, so the single factory exists only once create has first run.
   */
  private static final class InstanceHolder {
    private static final AnDBloodPressureUnitMapper_Factory INSTANCE = new AnDBloodPressureUnitMapper_Factory();
  }
}
