/*
 * Supplies CoachVisibility for Dagger by resolving a CoachVisibilityProxy and passing it to
 * AppModule.providesCoachVisibility. Consumers asking for CoachVisibility receive the module's
 * result for that proxy.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility;
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibilityProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCoachVisibilityFactory implements Factory<CoachVisibility> {
  private final AppModule module;

  private final Provider<CoachVisibilityProxy> proxyProvider;

  public AppModule_ProvidesCoachVisibilityFactory(AppModule module,
      Provider<CoachVisibilityProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public CoachVisibility get() {
    // The proxy is resolved on each call, before the module method runs.
    return providesCoachVisibility(module, proxyProvider.get());
  }

  public static AppModule_ProvidesCoachVisibilityFactory create(AppModule module,
      Provider<CoachVisibilityProxy> proxyProvider) {
    return new AppModule_ProvidesCoachVisibilityFactory(module, proxyProvider);
  }

  public static CoachVisibility providesCoachVisibility(AppModule module,
      CoachVisibilityProxy proxy) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesCoachVisibility(proxy));
  }
}
