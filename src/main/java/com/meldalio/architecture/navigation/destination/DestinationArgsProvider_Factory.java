package com.meldalio.architecture.navigation.destination;

import androidx.fragment.app.Fragment;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({"rawtypes", "unchecked", "cast"})
public final class DestinationArgsProvider_Factory<Args extends DestinationArgs> implements d_2 {

  private final g_2 fragmentProvider;

  private DestinationArgsProvider_Factory(g_2 fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DestinationArgsProvider<Args> get() {
    // The provider must yield a Fragment, or the cast throws ClassCastException. Each call fetches
    // it again and wraps it in a new DestinationArgsProvider.
    return newInstance((Fragment) fragmentProvider.get());
  }

  public static <Args extends DestinationArgs> DestinationArgsProvider_Factory<Args> create(
      g_2 fragmentProvider) {
    return new DestinationArgsProvider_Factory<>(fragmentProvider);
  }

  public static <Args extends DestinationArgs> DestinationArgsProvider<Args> newInstance(
      Fragment fragment) {
    return new DestinationArgsProvider<>(fragment);
  }
}
