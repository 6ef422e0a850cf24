/*
 * Builds the Picasso image loader for the dependency graph. It resolves nine injected values and
 * hands them, with the ImageLoaderDaggerBindings module, to the module's providesPicasso method.
 * get() resolves every Provider and passes the values to the static
 * providesPicasso$logbook_android_product_logbook. That method makes the module call, and
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException. Nothing
 * is cached in this class, so each get() runs the module method again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.ImageCacheControlHeaderResponseInterceptor;
import com.meldalio.logbook.common.network.factory.SharedOkHttpClient;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesPicasso$logbook_android_product_logbookFactory implements Factory<Picasso> {
  /**
   * Receiver for the module call; it is assigned once in the constructor and used on every get().
   */
  private final ImageLoaderDaggerBindings module;

  /**
   * None of the Provider fields is called at construction; each one is resolved only inside get(),
   * so a dependency is not created until a Picasso is requested.
   */
  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider;

  private final Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider;

  /**
   * The memory and network cache types here are the same two that the WipeImageLoaderCacheUseCase
   * factory takes. Whether both factories see the same cache objects depends on how those bindings
   * are provided.
   */
  private final Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider;

  private final Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider;

  private final Provider<SharedOkHttpClient> sharedOkHttpClientProvider;

  /**
   * Stores the module and Providers without calling any of them and without null checks; a null
   * Provider only fails, as a NullPointerException, when get() calls it.
   */
  public ImageLoaderDaggerBindings_ProvidesPicasso$logbook_android_product_logbookFactory(
      ImageLoaderDaggerBindings module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    this.module = module;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.authorizedBackendConfigurationInterceptorProvider = authorizedBackendConfigurationInterceptorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.contextProvider = contextProvider;
    this.imageCacheControlHeaderResponseInterceptorProvider = imageCacheControlHeaderResponseInterceptorProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.sharedOkHttpClientProvider = sharedOkHttpClientProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are resolved in the listed order. The
   * accept-language interceptor comes first and the shared OkHttpClient last, all before the
   * module method runs.
   */
  @Override
  public Picasso get() {
    return providesPicasso$logbook_android_product_logbook(module, acceptLanguageHeaderRequestInterceptorProvider.get(), authorizedBackendConfigurationInterceptorProvider.get(), authorizationHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), contextProvider.get(), imageCacheControlHeaderResponseInterceptorProvider.get(), memoryCacheProvider.get(), networkCacheProvider.get(), sharedOkHttpClientProvider.get());
  }

  /**
   * Static entry point for building this factory; it only forwards to the constructor, with the
   * Provider arguments in the same order as the fields.
   */
  public static ImageLoaderDaggerBindings_ProvidesPicasso$logbook_android_product_logbookFactory create(
      ImageLoaderDaggerBindings module,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<AuthorizedBackendConfigurationInterceptor> authorizedBackendConfigurationInterceptorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<ImageCacheControlHeaderResponseInterceptor> imageCacheControlHeaderResponseInterceptorProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderMemoryCache> memoryCacheProvider,
      Provider<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> networkCacheProvider,
      Provider<SharedOkHttpClient> sharedOkHttpClientProvider) {
    return new ImageLoaderDaggerBindings_ProvidesPicasso$logbook_android_product_logbookFactory(module, acceptLanguageHeaderRequestInterceptorProvider, authorizedBackendConfigurationInterceptorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, contextProvider, imageCacheControlHeaderResponseInterceptorProvider, memoryCacheProvider, networkCacheProvider, sharedOkHttpClientProvider);
  }

  /**
   * Takes already resolved values rather than Providers, so a caller holding the instances can
   * build a Picasso without a factory object. The parameter order must match the module method's.
   */
  public static Picasso providesPicasso$logbook_android_product_logbook(
      ImageLoaderDaggerBindings instance,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      AuthorizedBackendConfigurationInterceptor authorizedBackendConfigurationInterceptor,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor, Context context,
      ImageCacheControlHeaderResponseInterceptor imageCacheControlHeaderResponseInterceptor,
      ImageLoaderDaggerBindings.ImageLoaderMemoryCache memoryCache,
      ImageLoaderDaggerBindings.ImageLoaderNetworkCache networkCache,
      SharedOkHttpClient sharedOkHttpClient) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso$logbook_android_product_logbook(acceptLanguageHeaderRequestInterceptor, authorizedBackendConfigurationInterceptor, authorizationHeaderRequestInterceptor, clientDetailsHeaderRequestInterceptor, context, imageCacheControlHeaderResponseInterceptor, memoryCache, networkCache, sharedOkHttpClient));
  }
}
