/*
 * Dagger factory for AndUc352Factory, whose only dependency is a CurrentTimeProvider. create wraps
 * the provider, and each get reads it and builds a new AndUc352Factory through newInstance.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndUc352Factory_Factory implements Factory {
  private final Provider currentTimeProvider;

  private AndUc352Factory_Factory(Provider currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AndUc352Factory get() {
    // The raw provider is cast on every get, so a mis-bound provider throws ClassCastException
    // here rather than at create.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get());
  }

  public static AndUc352Factory_Factory create(Provider currentTimeProvider) {
    return new AndUc352Factory_Factory(currentTimeProvider);
  }

  public static AndUc352Factory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AndUc352Factory(currentTimeProvider);
  }
}
