/*
 * Builds BasalSettingsCoordinator objects from a single injected context, resolving the context
 * only when get() is called.
 */
package com.meldalio.logbook.feature.basalsettings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasalSettingsCoordinator_Factory implements Factory<BasalSettingsCoordinator> {
  private final Provider<Context> contextProvider;

  public BasalSettingsCoordinator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new coordinator is constructed on each call, so any state it holds is not shared between
   * callers of this factory.
   */
  @Override
  public BasalSettingsCoordinator get() {
    return newInstance(contextProvider.get());
  }

  public static BasalSettingsCoordinator_Factory create(Provider<Context> contextProvider) {
    return new BasalSettingsCoordinator_Factory(contextProvider);
  }

  public static BasalSettingsCoordinator newInstance(Context context) {
    return new BasalSettingsCoordinator(context);
  }
}
