package com.meldalio.logbook.common.network.factory;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider;

import zt.d_2;
import zt.g_2;

/**
 * @see HttpServiceFactory
 */
public final class HttpServiceFactory_Factory implements d_2<HttpServiceFactory> {
  /**
   * The four sources are held in the same order as the HttpServiceFactory constructor parameters
   * that newInstance forwards to.
   */
  private final g_2<AppBuildConfig> buildConfigProvider;

  private final g_2<SharedOkHttpClient> sharedOkHttpClientProvider;

  private final g_2<StorageProvider> storageProvider;

  private final g_2<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider;

  private HttpServiceFactory_Factory(g_2<AppBuildConfig> buildConfigProvider,
      g_2<SharedOkHttpClient> sharedOkHttpClientProvider,
      g_2<StorageProvider> storageProvider,
      g_2<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.storageProvider = storageProvider;
    this.monitoringHttpLoggingInterceptorProvider = monitoringHttpLoggingInterceptorProvider;
  }

  @Override
  public HttpServiceFactory get() {
    // All four sources are read on each call, in declaration order, and nothing is cached here, so
    // two calls give two separate HttpServiceFactory objects. Whether those share a
    // SharedOkHttpClient depends only on what sharedOkHttpClientProvider returns.
    return newInstance(buildConfigProvider.get(), sharedOkHttpClientProvider.get(), storageProvider.get(), monitoringHttpLoggingInterceptorProvider.get());
  }

  public static HttpServiceFactory_Factory create(g_2<AppBuildConfig> buildConfigProvider,
      g_2<SharedOkHttpClient> sharedOkHttpClientProvider,
      g_2<StorageProvider> storageProvider,
      g_2<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider) {
    return new HttpServiceFactory_Factory(buildConfigProvider, sharedOkHttpClientProvider, storageProvider, monitoringHttpLoggingInterceptorProvider);
  }

  /**
   * Direct construction path that touches no stored source. Arguments reach the constructor
   * unchanged and in the same order.
   */
  public static HttpServiceFactory newInstance(AppBuildConfig buildConfig,
      SharedOkHttpClient sharedOkHttpClient, StorageProvider storageProvider,
      MonitoringHttpLoggingInterceptorProvider monitoringHttpLoggingInterceptorProvider) {
    return new HttpServiceFactory(buildConfig, sharedOkHttpClient, storageProvider, monitoringHttpLoggingInterceptorProvider);
  }
}
