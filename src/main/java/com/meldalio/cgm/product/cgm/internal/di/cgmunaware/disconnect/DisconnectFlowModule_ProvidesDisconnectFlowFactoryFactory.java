/*
 * Wraps DisconnectFlowModule as a Dagger Factory of DisconnectFlowFactory. create() binds a
 * module, and each get() passes it to the static provides method, which calls the module and
 * null-checks the result. Nothing is cached here, so every get() reaches the module again.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect;

import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory implements Factory<DisconnectFlowFactory> {
  /**
   * Held only to be handed to the static provides method on every get().
   */
  private final DisconnectFlowModule module;

  private DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory(DisconnectFlowModule module) {
    this.module = module;
  }

  @Override
  public DisconnectFlowFactory get() {
    return providesDisconnectFlowFactory(module);
  }

  public static DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory create(
      DisconnectFlowModule module) {
    return new DisconnectFlowModule_ProvidesDisconnectFlowFactoryFactory(module);
  }

  public static DisconnectFlowFactory providesDisconnectFlowFactory(DisconnectFlowModule instance) {
    DisconnectFlowFactory factory = instance.providesDisconnectFlowFactory();
    // The module result passes through Preconditions before any caller receives it.
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
