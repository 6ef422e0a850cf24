/*
 * Supplies ConnectedServiceDownloader objects to Dagger using a ConnectedServicesHttpService
 * provider. create saves the provider, and get resolves it when a downloader is needed.
 * newInstance then builds the downloader around that HTTP service.
 */
package com.meldalio.logbook.common.connectedservice.connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectedServiceDownloader_Factory implements Factory {

   private final Provider<ConnectedServicesHttpService> httpServiceProvider;

   private ConnectedServiceDownloader_Factory(Provider<ConnectedServicesHttpService> httpServiceProvider) {
      this.httpServiceProvider = httpServiceProvider;
   }

   public static ConnectedServiceDownloader_Factory create(
         Provider<ConnectedServicesHttpService> httpServiceProvider) {
      return new ConnectedServiceDownloader_Factory(httpServiceProvider);
   }

   public static ConnectedServiceDownloader newInstance(ConnectedServicesHttpService connectedServicesHttpService) {
      return new ConnectedServiceDownloader(connectedServicesHttpService);
   }

   @Override
   public ConnectedServiceDownloader get() {
      // No downloader is cached here: each call resolves the provider and constructs a new one.
      return newInstance(httpServiceProvider.get());
   }
}
