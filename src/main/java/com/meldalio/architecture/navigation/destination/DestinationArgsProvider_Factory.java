/*
 * Dagger factory that builds a DestinationArgsProvider from a Fragment supplied by a Provider.
 * create stores the provider, and each get call queries it again, casts the result to Fragment and
 * passes it to newInstance. A provider that yields a non-Fragment therefore fails with
 * ClassCastException inside get, not at create.
 */
package com.meldalio.architecture.navigation.destination;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"rawtypes", "unchecked", "cast"})
public final class DestinationArgsProvider_Factory<Args extends DestinationArgs> implements Factory {

  private final Provider fragmentProvider;

  private DestinationArgsProvider_Factory(Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DestinationArgsProvider<Args> get() {
    return newInstance((Fragment) fragmentProvider.get());
  }

  public static <Args extends DestinationArgs> DestinationArgsProvider_Factory<Args> create(
      Provider fragmentProvider) {
    return new DestinationArgsProvider_Factory<>(fragmentProvider);
  }

  public static <Args extends DestinationArgs> DestinationArgsProvider<Args> newInstance(
      Fragment fragment) {
    return new DestinationArgsProvider<>(fragment);
  }
}
