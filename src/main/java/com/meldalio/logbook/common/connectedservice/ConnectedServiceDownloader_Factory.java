/*
 * Supplies ConnectedServiceDownloader objects to Dagger by pairing a provider of
 * ConnectedServicesHttpService with the downloader's one-argument constructor: create() wraps the
 * provider, and get() resolves it and passes the result to newInstance.
 */
package com.meldalio.logbook.common.connectedservice;

import com.meldalio.android.net.ConnectedServicesHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedServiceDownloader_Factory implements Factory<ConnectedServiceDownloader> {
  private final Provider<ConnectedServicesHttpService> httpServiceProvider;

  public ConnectedServiceDownloader_Factory(
      Provider<ConnectedServicesHttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ConnectedServiceDownloader get() {
    // Asks the provider again on every call, so each get() builds a new downloader; whether those
    // downloaders share one http service depends on the provider passed in.
    return newInstance(httpServiceProvider.get());
  }

  public static ConnectedServiceDownloader_Factory create(
      Provider<ConnectedServicesHttpService> httpServiceProvider) {
    return new ConnectedServiceDownloader_Factory(httpServiceProvider);
  }

  public static ConnectedServiceDownloader newInstance(ConnectedServicesHttpService httpService) {
    return new ConnectedServiceDownloader(httpService);
  }
}
