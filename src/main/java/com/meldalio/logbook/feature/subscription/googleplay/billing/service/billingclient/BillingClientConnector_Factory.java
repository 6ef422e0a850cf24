/*
 * Supplies BillingClientConnector objects through one shared factory instance, since the factory
 * holds no state; get delegates to newInstance, which builds a new connector on every call.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient;

import dagger.internal.Factory;

public final class BillingClientConnector_Factory implements Factory<BillingClientConnector> {
  @Override
  public BillingClientConnector get() {
    return newInstance();
  }

  public static BillingClientConnector_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BillingClientConnector newInstance() {
    return new BillingClientConnector();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final BillingClientConnector_Factory INSTANCE = new BillingClientConnector_Factory();

    private InstanceHolder() {
    }

    public static BillingClientConnector_Factory getInstance() {
      return INSTANCE;
    }
  }
}
