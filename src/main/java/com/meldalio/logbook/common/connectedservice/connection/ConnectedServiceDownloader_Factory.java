package com.meldalio.logbook.common.connectedservice.connection;

import zt.d_2;
import zt.g_2;

/**
 * Wraps one ConnectedServicesHttpService source. The downloader is rebuilt on each get(), so no
 * downloader instance is shared between calls.
 */
public final class ConnectedServiceDownloader_Factory implements d_2 {

   private final g_2<ConnectedServicesHttpService> httpServiceProvider;

   private ConnectedServiceDownloader_Factory(g_2<ConnectedServicesHttpService> httpServiceProvider) {
      this.httpServiceProvider = httpServiceProvider;
   }

   public static ConnectedServiceDownloader_Factory create(
         g_2<ConnectedServicesHttpService> httpServiceProvider) {
      return new ConnectedServiceDownloader_Factory(httpServiceProvider);
   }

   public static ConnectedServiceDownloader newInstance(ConnectedServicesHttpService connectedServicesHttpService) {
      return new ConnectedServiceDownloader(connectedServicesHttpService);
   }

   @Override
   public ConnectedServiceDownloader get() {
      return newInstance(httpServiceProvider.get());
   }
}
