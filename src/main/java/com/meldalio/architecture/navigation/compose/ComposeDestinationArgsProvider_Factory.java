/*
 * Dagger factory that builds a ComposeDestinationArgsProvider from args supplied by a Provider.
 * create only stores that provider. Each get call queries the provider again, casts the value to
 * Args and hands it to newInstance. Callers that already hold the args can call newInstance
 * directly and skip the provider.
 */
package com.meldalio.architecture.navigation.compose;

import com.meldalio.architecture.navigation.destination.DestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComposeDestinationArgsProvider_Factory<Args extends DestinationArgs> implements Factory {
  private final Provider argsProvider;

  private ComposeDestinationArgsProvider_Factory(Provider argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ComposeDestinationArgsProvider<Args> get() {
    // The cast is unchecked under erasure, so a value of the wrong type is not caught here but
    // only where Args is later used.
    return newInstance((Args) argsProvider.get());
  }

  public static <Args extends DestinationArgs> ComposeDestinationArgsProvider_Factory<Args> create(Provider argsProvider) {
    return new ComposeDestinationArgsProvider_Factory<Args>(argsProvider);
  }

  public static <Args extends DestinationArgs> ComposeDestinationArgsProvider<Args> newInstance(Args args) {
    return new ComposeDestinationArgsProvider<Args>(args);
  }
}
