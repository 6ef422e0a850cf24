/*
 * Supplies DawnStepRepo objects to Dagger. create wraps a provider of Dawn, and each get call
 * fetches a Dawn from it and passes it through newInstance to the constructor, so every call
 * yields a new repo.
 */
package com.meldalio.logbook.common.sensormeasurement.steps;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnStepRepo_Factory implements Factory {
  private final Provider dawnProvider;

  private DawnStepRepo_Factory(Provider dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  public static DawnStepRepo_Factory create(Provider dawnProvider) {
    return new DawnStepRepo_Factory(dawnProvider);
  }

  public static DawnStepRepo newInstance(Dawn dawn) {
    return new DawnStepRepo(dawn);
  }

  @Override
  public DawnStepRepo get() {
    // dawnProvider must yield a Dawn, or this cast throws.
    return newInstance((Dawn) dawnProvider.get());
  }
}
