/*
 * Supplies the browser Destination typed on BrowserDestinationArgs from the WebDaggerBindings
 * companion. The factory has no dependencies, so create returns one shared instance, and every get
 * call asks the companion again and rejects null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDaggerBindings_Companion_ProvidesBrowserDestinationFactory implements Factory<Destination<BrowserDestinationArgs>> {
  @Override
  public Destination<BrowserDestinationArgs> get() {
    return providesBrowserDestination();
  }

  public static WebDaggerBindings_Companion_ProvidesBrowserDestinationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Destination<BrowserDestinationArgs> providesBrowserDestination() {
    return Preconditions.checkNotNullFromProvides(WebDaggerBindings.Companion.providesBrowserDestination());
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final WebDaggerBindings_Companion_ProvidesBrowserDestinationFactory INSTANCE = new WebDaggerBindings_Companion_ProvidesBrowserDestinationFactory();
  }
}
