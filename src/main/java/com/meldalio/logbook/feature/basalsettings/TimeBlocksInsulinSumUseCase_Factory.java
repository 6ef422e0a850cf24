/*
 * Supplies TimeBlocksInsulinSumUseCase, which takes no dependencies. One stateless factory
 * instance is shared through InstanceHolder, while get still builds a new use case on each call.
 */
package com.meldalio.logbook.feature.basalsettings;

import dagger.internal.Factory;

public final class TimeBlocksInsulinSumUseCase_Factory implements Factory {
  @Override
  public TimeBlocksInsulinSumUseCase get() {
    return newInstance();
  }

  public static TimeBlocksInsulinSumUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeBlocksInsulinSumUseCase newInstance() {
    return new TimeBlocksInsulinSumUseCase();
  }

  public static final class InstanceHolder {
    static final TimeBlocksInsulinSumUseCase_Factory INSTANCE = new TimeBlocksInsulinSumUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
