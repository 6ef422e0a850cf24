package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientWrapper;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BillingService from two providers. Every get() asks both providers again and constructs
 * a new BillingService.
 */
public final class BillingService_Factory implements d_2 {
  private final g_2 billingClientWrapperProvider;

  private final g_2 ioCoroutineScopeProvider;

  private BillingService_Factory(g_2 billingClientWrapperProvider,
      g_2 ioCoroutineScopeProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  public static BillingService_Factory create(
      g_2 billingClientWrapperProvider,
      g_2 ioCoroutineScopeProvider) {
    return new BillingService_Factory(billingClientWrapperProvider, ioCoroutineScopeProvider);
  }

  /**
   * Builds directly without providers. The casts in get() must match these parameter types, or
   * get() throws ClassCastException.
   */
  public static BillingService newInstance(BillingClientWrapper billingClientWrapper,
      IoCoroutineScope ioCoroutineScope) {
    return new BillingService(billingClientWrapper, ioCoroutineScope);
  }

  @Override
  public BillingService get() {
    return newInstance((BillingClientWrapper) billingClientWrapperProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }
}
