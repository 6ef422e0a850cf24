/*
 * Creates WebRedirectProviderFactory, which needs no dependencies, and hands out a single shared
 * factory object.
 */
package com.meldalio.logbook.common.connectedservice;

import dagger.internal.Factory;

public final class WebRedirectProviderFactory_Factory implements Factory<WebRedirectProviderFactory> {
  @Override
  public WebRedirectProviderFactory get() {
    return newInstance();
  }

  public static WebRedirectProviderFactory_Factory create() {
    // The holder class is initialised only on first access, so one factory object is created
    // lazily and reused by every caller of create().
    return InstanceHolder.INSTANCE;
  }

  public static WebRedirectProviderFactory newInstance() {
    return new WebRedirectProviderFactory();
  }

  private static final class InstanceHolder {
    private static final WebRedirectProviderFactory_Factory INSTANCE = new WebRedirectProviderFactory_Factory();
  }
}
