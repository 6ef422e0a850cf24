/*
 * Dagger factory for AnDWeightUnitMapper, which needs no dependencies. create returns one shared
 * factory, while get returns a new mapper on each call.
 */
package com.meldalio.bluecandy.weightscale.and.weightscaleunit;

import dagger.internal.Factory;

public final class AnDWeightUnitMapper_Factory implements Factory<AnDWeightUnitMapper> {
  @Override
  public AnDWeightUnitMapper get() {
    return newInstance();
  }

  public static AnDWeightUnitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnDWeightUnitMapper newInstance() {
    return new AnDWeightUnitMapper();
  }

  /**
   * Class initialization runs once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final AnDWeightUnitMapper_Factory INSTANCE = new AnDWeightUnitMapper_Factory();
  }
}
