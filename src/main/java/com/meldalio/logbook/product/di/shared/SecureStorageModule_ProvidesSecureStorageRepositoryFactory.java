/*
 * Provides a SecureStorageRepository by calling providesSecureStorageRepository on a held
 * SecureStorageModule instance, passing a Context taken from the stored provider. Unlike the
 * companion-based factories here, it needs the module object itself, so create() takes it as the
 * first argument.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SecureStorageModule_ProvidesSecureStorageRepositoryFactory implements Factory {
  /**
   * The module object whose instance method builds the repository; get() passes it to the static
   * helper on every call.
   */
  private final SecureStorageModule module;

  private final Provider contextProvider;

  private SecureStorageModule_ProvidesSecureStorageRepositoryFactory(SecureStorageModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SecureStorageModule_ProvidesSecureStorageRepositoryFactory create(
      SecureStorageModule module, Provider contextProvider) {
    return new SecureStorageModule_ProvidesSecureStorageRepositoryFactory(module, contextProvider);
  }

  public static SecureStorageRepository providesSecureStorageRepository(SecureStorageModule instance,
      Context context) {
    // A null repository fails checkNotNull with a NullPointerException.
    SecureStorageRepository repository = instance.providesSecureStorageRepository(context);
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public SecureStorageRepository get() {
    return providesSecureStorageRepository(module, (Context) contextProvider.get());
  }
}
