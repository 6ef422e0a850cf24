/*
 * Supplies ManualShare by resolving a Context, a FileUriProvider, a SystemLocaleResourceProvider
 * and a DispatcherProvider. These are passed to ManualModule's provideManualShare. get() forwards
 * them to the static provideManualShare, which adds the non-null check on the module's result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.forceltr.SystemLocaleResourceProvider;
import com.meldalio.manual.api.ManualShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualModule_ProvideManualShareFactory implements Factory<ManualShare> {
  private final ManualModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named fileUriProvider, but it is a Provider of FileUriProvider; get() calls .get() on it to
   * obtain the FileUriProvider itself.
   */
  private final Provider<FileUriProvider> fileUriProvider;

  /**
   * resourceProvider and dispatcherProvider are likewise Providers wrapping types whose own names
   * end in Provider, each unwrapped once per get().
   */
  private final Provider<SystemLocaleResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ManualModule_ProvideManualShareFactory(ManualModule module,
      Provider<Context> contextProvider, Provider<FileUriProvider> fileUriProvider,
      Provider<SystemLocaleResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileUriProvider = fileUriProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ManualShare get() {
    // Resolves the Context first and the DispatcherProvider last, matching provideManualShare's
    // parameter order.
    return provideManualShare(module, contextProvider.get(), fileUriProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static ManualModule_ProvideManualShareFactory create(ManualModule module,
      Provider<Context> contextProvider, Provider<FileUriProvider> fileUriProvider,
      Provider<SystemLocaleResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ManualModule_ProvideManualShareFactory(module, contextProvider, fileUriProvider, resourceProvider, dispatcherProvider);
  }

  public static ManualShare provideManualShare(ManualModule instance, Context context,
      FileUriProvider fileUriProvider, SystemLocaleResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider) {
    // Throws NullPointerException if the module returns null; a non-null ManualShare is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideManualShare(context, fileUriProvider, resourceProvider, dispatcherProvider));
  }
}
