/*
 * Supplies AndUa651Factory objects: get() takes a CurrentTimeProvider from the stored provider and
 * passes it through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndUa651Factory_Factory implements Factory<AndUa651Factory> {
  private final Provider currentTimeProvider;

  private AndUa651Factory_Factory(Provider currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AndUa651Factory get() {
    // Builds a new AndUa651Factory on every call; a provider value that is not a
    // CurrentTimeProvider fails here with ClassCastException.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get());
  }

  public static AndUa651Factory_Factory create(
      Provider currentTimeProvider) {
    return new AndUa651Factory_Factory(currentTimeProvider);
  }

  public static AndUa651Factory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AndUa651Factory(currentTimeProvider);
  }
}
