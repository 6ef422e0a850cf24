/*
 * Builds DefaultBrowserNavigator instances for Dagger from three providers. get resolves the
 * Context and the ResourceProvider at once. It passes the CurrentActivityProvider wrapped in
 * DoubleCheck.lazy, so that dependency is obtained only when the navigator first asks for it and
 * is reused afterwards. create wires a factory from providers, and newInstance is the plain
 * constructor call that get delegates to.
 */
package com.meldalio.logbook;

import android.content.Context;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBrowserNavigator_Factory implements Factory<DefaultBrowserNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DefaultBrowserNavigator_Factory(Provider<Context> contextProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultBrowserNavigator get() {
    // Each call makes a new navigator and a new Lazy wrapper, so nothing is shared between two
    // results of get.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(currentActivityProvider), resourceProvider.get());
  }

  public static DefaultBrowserNavigator_Factory create(Provider<Context> contextProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultBrowserNavigator_Factory(contextProvider, currentActivityProvider, resourceProvider);
  }

  public static DefaultBrowserNavigator newInstance(Context context,
      Lazy<CurrentActivityProvider> currentActivityProvider, ResourceProvider resourceProvider) {
    return new DefaultBrowserNavigator(context, currentActivityProvider, resourceProvider);
  }
}
