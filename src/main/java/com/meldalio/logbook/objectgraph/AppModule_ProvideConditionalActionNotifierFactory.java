/*
 * Supplies a ConditionalActionNotifier for Dagger. get() resolves a ConditionalActionBus and
 * passes it to AppModule.provideConditionalActionNotifier, and the result must be non-null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionBus;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConditionalActionNotifierFactory implements Factory<ConditionalActionNotifier> {
  private final AppModule module;

  private final Provider<ConditionalActionBus> busProvider;

  public AppModule_ProvideConditionalActionNotifierFactory(AppModule module,
      Provider<ConditionalActionBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ConditionalActionNotifier get() {
    // The bus provider is queried on every call. The bus binding, not this factory, decides
    // whether the notifier and other bus consumers see the same bus.
    return provideConditionalActionNotifier(module, busProvider.get());
  }

  public static AppModule_ProvideConditionalActionNotifierFactory create(AppModule module,
      Provider<ConditionalActionBus> busProvider) {
    return new AppModule_ProvideConditionalActionNotifierFactory(module, busProvider);
  }

  public static ConditionalActionNotifier provideConditionalActionNotifier(AppModule module,
      ConditionalActionBus bus) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideConditionalActionNotifier(bus));
  }
}
