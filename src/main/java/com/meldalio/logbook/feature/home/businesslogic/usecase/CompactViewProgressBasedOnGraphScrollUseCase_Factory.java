/*
 * Provides CompactViewProgressBasedOnGraphScrollUseCase instances, which have no dependencies,
 * through one lazily created factory shared by all callers.
 */
package com.meldalio.logbook.feature.home.businesslogic.usecase;

import dagger.internal.Factory;

public final class CompactViewProgressBasedOnGraphScrollUseCase_Factory implements Factory<CompactViewProgressBasedOnGraphScrollUseCase> {
  @Override
  public CompactViewProgressBasedOnGraphScrollUseCase get() {
    // The factory is shared but its products are not: each get() constructs a separate use case
    // object.
    return newInstance();
  }

  public static CompactViewProgressBasedOnGraphScrollUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompactViewProgressBasedOnGraphScrollUseCase newInstance() {
    return new CompactViewProgressBasedOnGraphScrollUseCase();
  }

  public static final class InstanceHolder {
    static final CompactViewProgressBasedOnGraphScrollUseCase_Factory INSTANCE = new CompactViewProgressBasedOnGraphScrollUseCase_Factory();

    private InstanceHolder() {}
  }
}
