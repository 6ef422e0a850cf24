/*
 * Supplies a ContactSupportNavigator by passing a CurrentActivityProvider, resolved on each get(),
 * to AppModule.providesContactSupportNavigator. The static method lets callers without Providers
 * reach the same path, and Dagger's null check rejects a null result from the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContactSupportNavigatorFactory implements Factory<ContactSupportNavigator> {
  private final AppModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesContactSupportNavigatorFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ContactSupportNavigator get() {
    // The activity provider is resolved at call time and handed to the module together with the
    // stored instance.
    return providesContactSupportNavigator(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesContactSupportNavigatorFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesContactSupportNavigatorFactory(module, currentActivityProvider);
  }

  public static ContactSupportNavigator providesContactSupportNavigator(AppModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // A null return from the module method causes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesContactSupportNavigator(currentActivityProvider));
  }
}
