/*
 * Supplies AdjustFromConstraintsForTimeSpanUseCase, which has no dependencies. create() hands out
 * one shared factory, and each get() builds a new use case.
 */
package com.meldalio.logbook.feature.report.usecase;

import dagger.internal.Factory;

public final class AdjustFromConstraintsForTimeSpanUseCase_Factory implements Factory {
  @Override
  public AdjustFromConstraintsForTimeSpanUseCase get() {
    return newInstance();
  }

  public static AdjustFromConstraintsForTimeSpanUseCase_Factory create() {
    // InstanceHolder is initialised on its first access, so the shared factory is created lazily,
    // and Java's class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AdjustFromConstraintsForTimeSpanUseCase newInstance() {
    return new AdjustFromConstraintsForTimeSpanUseCase();
  }

  public static final class InstanceHolder {
    static final AdjustFromConstraintsForTimeSpanUseCase_Factory INSTANCE = new AdjustFromConstraintsForTimeSpanUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
