/*
 * Supplies the browser Destination for BrowserDestinationArgs, which WebModule.Companion builds
 * with no inputs, so the factory holds no providers and create() always returns one shared
 * instance.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_Companion_ProvidesBrowserDestinationFactory implements Factory<Destination<BrowserDestinationArgs>> {
  @Override
  public Destination<BrowserDestinationArgs> get() {
    // The destination itself is not cached, and each call asks WebModule.Companion again.
    return providesBrowserDestination();
  }

  public static WebModule_Companion_ProvidesBrowserDestinationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Destination<BrowserDestinationArgs> providesBrowserDestination() {
    Destination<BrowserDestinationArgs> destination = WebModule.Companion.providesBrowserDestination();
    Preconditions.checkNotNullFromProvides(destination);
    return destination;
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, on first access through create(), using its
   * thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final WebModule_Companion_ProvidesBrowserDestinationFactory INSTANCE = new WebModule_Companion_ProvidesBrowserDestinationFactory();

    private InstanceHolder() {}
  }
}
