/*
 * Supplies IsCompactBasedOnGraphScrollUseCase objects to Dagger. It has no dependencies, so it
 * shares one factory through a holder class that is initialized on first use.
 */
package com.meldalio.logbook.feature.home.businesslogic.usecase;

import dagger.internal.Factory;

public final class IsCompactBasedOnGraphScrollUseCase_Factory implements Factory<IsCompactBasedOnGraphScrollUseCase> {
  @Override
  public IsCompactBasedOnGraphScrollUseCase get() {
    return newInstance();
  }

  public static IsCompactBasedOnGraphScrollUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCompactBasedOnGraphScrollUseCase newInstance() {
    // Each call, including one made through get(), returns a separate use case object.
    return new IsCompactBasedOnGraphScrollUseCase();
  }

  public static final class InstanceHolder {
    static final IsCompactBasedOnGraphScrollUseCase_Factory INSTANCE = new IsCompactBasedOnGraphScrollUseCase_Factory();

    /**
     * The private constructor keeps the holder from being instantiated; only its static field is
     * used.
     */
    private InstanceHolder() {}
  }
}
