/*
 * Supplies WebViewAuthenticationProviderFactory objects, which need no dependencies; get() builds
 * a new one on every call through newInstance.
 */
package com.meldalio.logbook.common.connectedservice;

import dagger.internal.Factory;

public final class WebViewAuthenticationProviderFactory_Factory implements Factory<WebViewAuthenticationProviderFactory> {
  @Override
  public WebViewAuthenticationProviderFactory get() {
    return newInstance();
  }

  public static WebViewAuthenticationProviderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewAuthenticationProviderFactory newInstance() {
    return new WebViewAuthenticationProviderFactory();
  }

  /**
   * Holds the single shared factory; the JVM initializes this nested class, and so INSTANCE, once,
   * on the first call to create().
   */
  private static final class InstanceHolder {
    private static final WebViewAuthenticationProviderFactory_Factory INSTANCE = new WebViewAuthenticationProviderFactory_Factory();
  }
}
