/*
 * Supplies WebViewServiceConnectionCoordinator objects, which take no constructor arguments; every
 * get() returns a new coordinator, while create() always returns the one factory held by
 * InstanceHolder.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection;

import dagger.internal.Factory;

public final class WebViewServiceConnectionCoordinator_Factory implements Factory<WebViewServiceConnectionCoordinator> {
  @Override
  public WebViewServiceConnectionCoordinator get() {
    return newInstance();
  }

  public static WebViewServiceConnectionCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewServiceConnectionCoordinator newInstance() {
    return new WebViewServiceConnectionCoordinator();
  }

  /**
   * INSTANCE is created when this class is first touched, which happens only inside create().
   */
  private static final class InstanceHolder {
    private static final WebViewServiceConnectionCoordinator_Factory INSTANCE = new WebViewServiceConnectionCoordinator_Factory();
  }
}
