/*
 * Provides a ManualShare to Dagger. It resolves an Android Context, a FileUriProvider, a
 * SystemLocaleResourceProvider and a DispatcherProvider, then passes them to ManualModule's
 * companion object. Because the companion is reached statically, the factory holds only the four
 * providers and no module instance.
 */
package com.meldalio.logbook.product.di.feature;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider;
import com.meldalio.manual.api.ManualShare;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ManualModule_Companion_ProvideManualShareFactory implements Factory<ManualShare> {
  /**
   * Each provider is held unresolved and queried only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  private final Provider<SystemLocaleResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private ManualModule_Companion_ProvideManualShareFactory(Provider<Context> contextProvider,
      Provider<FileUriProvider> fileUriProvider,
      Provider<SystemLocaleResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUriProvider = fileUriProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ManualShare get() {
    // Arguments resolve left to right: context, file URIs, resources, then dispatchers; an
    // exception from one provider stops the rest from being queried.
    return provideManualShare(contextProvider.get(), fileUriProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static ManualModule_Companion_ProvideManualShareFactory create(
      Provider<Context> contextProvider, Provider<FileUriProvider> fileUriProvider,
      Provider<SystemLocaleResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ManualModule_Companion_ProvideManualShareFactory(contextProvider, fileUriProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Static route for values already at hand; get shares it, so the null check covers both entry
   * points.
   */
  public static ManualShare provideManualShare(Context context, FileUriProvider fileUriProvider,
      SystemLocaleResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    ManualShare share = ManualModule.Companion.provideManualShare(context, fileUriProvider, resourceProvider, dispatcherProvider);
    // Rejects a null ManualShare with a NullPointerException.
    Preconditions.checkNotNull(share);
    return share;
  }
}
