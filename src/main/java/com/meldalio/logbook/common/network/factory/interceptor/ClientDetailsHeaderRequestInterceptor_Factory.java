/*
 * Supplies ClientDetailsHeaderRequestInterceptor objects, each built around the ClientInfo that
 * get reads from its provider.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see ClientDetailsHeaderRequestInterceptor
 */
public final class ClientDetailsHeaderRequestInterceptor_Factory implements Factory<ClientDetailsHeaderRequestInterceptor> {
  private final Provider<ClientInfo> clientInfoProvider;

  private ClientDetailsHeaderRequestInterceptor_Factory(Provider<ClientInfo> clientInfoProvider) {
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public ClientDetailsHeaderRequestInterceptor get() {
    // ClientInfo is fetched on every call rather than once at create time, so the interceptor gets
    // whatever the provider returns at that point.
    return newInstance(clientInfoProvider.get());
  }

  public static ClientDetailsHeaderRequestInterceptor_Factory create(
      Provider<ClientInfo> clientInfoProvider) {
    return new ClientDetailsHeaderRequestInterceptor_Factory(clientInfoProvider);
  }

  /**
   * Use this when a ClientInfo is already at hand.
   */
  public static ClientDetailsHeaderRequestInterceptor newInstance(ClientInfo clientInfo) {
    return new ClientDetailsHeaderRequestInterceptor(clientInfo);
  }
}
