/*
 * Supplies WebViewAuthenticationProviderFactory objects, which need no dependencies, through a
 * single shared Dagger factory.
 */
package com.meldalio.logbook.common.connectedservice.authenticator;

import dagger.internal.Factory;

public final class WebViewAuthenticationProviderFactory_Factory implements Factory<WebViewAuthenticationProviderFactory> {
  @Override
  public WebViewAuthenticationProviderFactory get() {
    return newInstance();
  }

  public static WebViewAuthenticationProviderFactory_Factory create() {
    // Returns the lazily created holder instance, so repeated create() calls give the same factory
    // while get() still builds a new object each time.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewAuthenticationProviderFactory newInstance() {
    return new WebViewAuthenticationProviderFactory();
  }

  private static final class InstanceHolder {
    private static final WebViewAuthenticationProviderFactory_Factory INSTANCE = new WebViewAuthenticationProviderFactory_Factory();
  }
}
