/*
 * Builds PurchaseBundleInfo objects from three dependencies: a payment HTTP service, client info
 * and the app build configuration. Each one arrives through a provider kept in a final field.
 * get() resolves all three in that order and forwards them to newInstance, which calls the
 * constructor with the same positional order.
 */
package com.meldalio.logbook.feature.purchasing;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseBundleInfo_Factory implements Factory<PurchaseBundleInfo> {
  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public PurchaseBundleInfo_Factory(Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PurchaseBundleInfo get() {
    // The payment service is requested first, then client info, then build config. Because
    // resolution happens per call, a change in what a provider returns shows up in the next
    // instance built.
    return newInstance(paymentHttpServiceProvider.get(), clientInfoProvider.get(), buildConfigProvider.get());
  }

  public static PurchaseBundleInfo_Factory create(
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new PurchaseBundleInfo_Factory(paymentHttpServiceProvider, clientInfoProvider, buildConfigProvider);
  }

  /**
   * Parameter order mirrors the PurchaseBundleInfo constructor; keep the two in step if either
   * changes.
   */
  public static PurchaseBundleInfo newInstance(PaymentHttpService paymentHttpService,
      ClientInfo clientInfo, AppBuildConfig buildConfig) {
    return new PurchaseBundleInfo(paymentHttpService, clientInfo, buildConfig);
  }
}
