/*
 * Supplies HttpServiceFactory objects: create stores four providers, get reads one value from
 * each, and newInstance passes them in the same order to the HttpServiceFactory constructor. The
 * shared OkHttp client, the storage provider and the logging interceptor provider all arrive
 * through these providers, so whether two factories share an argument depends on that argument's
 * binding, not on this class.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see HttpServiceFactory
 */
public final class HttpServiceFactory_Factory implements Factory<HttpServiceFactory> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  private final Provider<StorageProvider> storageProvider;

  private final Provider<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider;

  private HttpServiceFactory_Factory(Provider<AppBuildConfig> buildConfigProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<StorageProvider> storageProvider,
      Provider<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
    this.storageProvider = storageProvider;
    this.monitoringHttpLoggingInterceptorProvider = monitoringHttpLoggingInterceptorProvider;
  }

  @Override
  public HttpServiceFactory get() {
    // Each call queries all four providers in argument order and builds a fresh HttpServiceFactory
    // with new; nothing is cached in this class.
    return newInstance(buildConfigProvider.get(), sharedOkHttpClientProvider.get(), storageProvider.get(), monitoringHttpLoggingInterceptorProvider.get());
  }

  public static HttpServiceFactory_Factory create(Provider<AppBuildConfig> buildConfigProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider,
      Provider<StorageProvider> storageProvider,
      Provider<MonitoringHttpLoggingInterceptorProvider> monitoringHttpLoggingInterceptorProvider) {
    return new HttpServiceFactory_Factory(buildConfigProvider, sharedOkHttpClientProvider, storageProvider, monitoringHttpLoggingInterceptorProvider);
  }

  /**
   * Lets callers build the object directly from ready values, skipping the providers; the argument
   * order matches the constructor's parameter order.
   */
  public static HttpServiceFactory newInstance(AppBuildConfig buildConfig,
      SharedOkHttpClient sharedOkHttpClient, StorageProvider storageProvider,
      MonitoringHttpLoggingInterceptorProvider monitoringHttpLoggingInterceptorProvider) {
    return new HttpServiceFactory(buildConfig, sharedOkHttpClient, storageProvider, monitoringHttpLoggingInterceptorProvider);
  }
}
