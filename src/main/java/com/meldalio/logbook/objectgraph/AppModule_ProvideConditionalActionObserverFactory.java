/*
 * Supplies a ConditionalActionObserver for Dagger by resolving a ConditionalActionBus and handing
 * it to AppModule.provideConditionalActionObserver. It has the same bus-provider shape as the
 * notifier factory in this package.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionBus;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConditionalActionObserverFactory implements Factory<ConditionalActionObserver> {
  private final AppModule module;

  private final Provider<ConditionalActionBus> busProvider;

  public AppModule_ProvideConditionalActionObserverFactory(AppModule module,
      Provider<ConditionalActionBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ConditionalActionObserver get() {
    // Resolves the bus again on each call. The bus binding, rather than this factory, decides
    // whether this observer and the notifier share one bus.
    return provideConditionalActionObserver(module, busProvider.get());
  }

  public static AppModule_ProvideConditionalActionObserverFactory create(AppModule module,
      Provider<ConditionalActionBus> busProvider) {
    return new AppModule_ProvideConditionalActionObserverFactory(module, busProvider);
  }

  public static ConditionalActionObserver provideConditionalActionObserver(AppModule module,
      ConditionalActionBus bus) {
    // Fails with NullPointerException when the module returns null, which keeps the non-null
    // contract Dagger expects of provided values.
    return Preconditions.checkNotNullFromProvides(module.provideConditionalActionObserver(bus));
  }
}
