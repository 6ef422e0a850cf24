/*
 * Supplies BillingClientConnector objects, which need no dependencies, so a single shared factory
 * serves every caller while each get() still makes a new connector.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient;

import dagger.internal.Factory;

public final class BillingClientConnector_Factory implements Factory {
  @Override
  public BillingClientConnector get() {
    return newInstance();
  }

  public static BillingClientConnector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientConnector newInstance() {
    return new BillingClientConnector();
  }

  /**
   * The JVM initialises this nested class on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    static final BillingClientConnector_Factory INSTANCE = new BillingClientConnector_Factory();

    private InstanceHolder() {
    }
  }
}
