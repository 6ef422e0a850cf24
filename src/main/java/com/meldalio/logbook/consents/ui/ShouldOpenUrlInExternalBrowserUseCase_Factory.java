/*
 * Factory for ShouldOpenUrlInExternalBrowserUseCase, which has no dependencies: create() returns
 * one shared factory held in a nested class, and get() delegates to newInstance() to build a new
 * use case each time.
 */
package com.meldalio.logbook.consents.ui;

import dagger.internal.Factory;

public final class ShouldOpenUrlInExternalBrowserUseCase_Factory implements Factory<ShouldOpenUrlInExternalBrowserUseCase> {
  @Override
  public ShouldOpenUrlInExternalBrowserUseCase get() {
    return newInstance();
  }

  public static ShouldOpenUrlInExternalBrowserUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldOpenUrlInExternalBrowserUseCase newInstance() {
    return new ShouldOpenUrlInExternalBrowserUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldOpenUrlInExternalBrowserUseCase_Factory INSTANCE = new ShouldOpenUrlInExternalBrowserUseCase_Factory();
  }
}
