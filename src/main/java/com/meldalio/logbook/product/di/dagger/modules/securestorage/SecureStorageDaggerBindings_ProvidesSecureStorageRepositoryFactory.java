/*
 * Supplies a SecureStorageRepository by resolving an Android Context from its provider and passing
 * it to the stored SecureStorageDaggerBindings module instance. Each get call resolves the Context
 * and calls the module again, and no result is cached here.
 */
package com.meldalio.logbook.product.di.dagger.modules.securestorage;

import android.content.Context;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureStorageDaggerBindings_ProvidesSecureStorageRepositoryFactory implements Factory<SecureStorageRepository> {
  /**
   * Must be non-null, because the static method calls providesSecureStorageRepository on it during
   * every get.
   */
  private final SecureStorageDaggerBindings module;

  private final Provider<Context> contextProvider;

  public SecureStorageDaggerBindings_ProvidesSecureStorageRepositoryFactory(
      SecureStorageDaggerBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorageRepository get() {
    return providesSecureStorageRepository(module, contextProvider.get());
  }

  public static SecureStorageDaggerBindings_ProvidesSecureStorageRepositoryFactory create(
      SecureStorageDaggerBindings module, Provider<Context> contextProvider) {
    return new SecureStorageDaggerBindings_ProvidesSecureStorageRepositoryFactory(module, contextProvider);
  }

  public static SecureStorageRepository providesSecureStorageRepository(
      SecureStorageDaggerBindings instance, Context context) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSecureStorageRepository(context));
  }
}
