/*
 * Exposes an InboundCoachService by resolving an InboundCoachServiceProxy and passing it to
 * AppModule.providesInboundCoachService. The proxy is obtained only when get() is called, never at
 * construction.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.android.coaching.InboundCoachServiceProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInboundCoachServiceFactory implements Factory<InboundCoachService> {
  private final AppModule module;

  private final Provider<InboundCoachServiceProxy> proxyProvider;

  public AppModule_ProvidesInboundCoachServiceFactory(AppModule module,
      Provider<InboundCoachServiceProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public InboundCoachService get() {
    return providesInboundCoachService(module, proxyProvider.get());
  }

  public static AppModule_ProvidesInboundCoachServiceFactory create(AppModule module,
      Provider<InboundCoachServiceProxy> proxyProvider) {
    return new AppModule_ProvidesInboundCoachServiceFactory(module, proxyProvider);
  }

  /**
   * Callers that already hold a proxy can use this static form to reach the same module method and
   * null check without going through a Provider.
   */
  public static InboundCoachService providesInboundCoachService(AppModule module,
      InboundCoachServiceProxy proxy) {
    return Preconditions.checkNotNullFromProvides(module.providesInboundCoachService(proxy));
  }
}
