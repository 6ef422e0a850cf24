/*
 * Dagger factory for a CreateCountdownDurationUseCase that needs no dependencies. create returns
 * one shared factory, while get builds a new use case on every call.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import dagger.internal.Factory;

public final class CreateCountdownDurationUseCase_Factory implements Factory<CreateCountdownDurationUseCase> {
  @Override
  public CreateCountdownDurationUseCase get() {
    return newInstance();
  }

  public static CreateCountdownDurationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCountdownDurationUseCase newInstance() {
    return new CreateCountdownDurationUseCase();
  }

  /**
   * The JVM creates INSTANCE once, the first time create uses it.
   */
  private static final class InstanceHolder {
    private static final CreateCountdownDurationUseCase_Factory INSTANCE = new CreateCountdownDurationUseCase_Factory();
  }
}
