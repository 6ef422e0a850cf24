/*
 * Supplies AdjustUntilConstraintsForTimeSpanUseCase, which has no dependencies. create() hands out
 * one shared factory, and each get() builds a new use case.
 */
package com.meldalio.logbook.feature.report.usecase;

import dagger.internal.Factory;

public final class AdjustUntilConstraintsForTimeSpanUseCase_Factory implements Factory {
  @Override
  public AdjustUntilConstraintsForTimeSpanUseCase get() {
    return newInstance();
  }

  public static AdjustUntilConstraintsForTimeSpanUseCase_Factory create() {
    // InstanceHolder is initialised on its first access, so the shared factory is created lazily,
    // and Java's class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AdjustUntilConstraintsForTimeSpanUseCase newInstance() {
    return new AdjustUntilConstraintsForTimeSpanUseCase();
  }

  public static final class InstanceHolder {
    static final AdjustUntilConstraintsForTimeSpanUseCase_Factory INSTANCE = new AdjustUntilConstraintsForTimeSpanUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
