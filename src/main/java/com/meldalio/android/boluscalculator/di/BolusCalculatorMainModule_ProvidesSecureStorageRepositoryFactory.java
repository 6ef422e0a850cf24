/*
 * Exposes the module's secure storage repository method as a Dagger Factory. The only input is a
 * Context, taken from the stored provider on each get call and handed to the static helper. That
 * helper calls the module and passes back its result after a null check. Since the factory holds
 * no instance, each get yields whatever the module returns for that call.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorMainModule_ProvidesSecureStorageRepositoryFactory implements Factory<SecureStorageRepository> {
  private final BolusCalculatorMainModule module;

  private final Provider<Context> contextProvider;

  private BolusCalculatorMainModule_ProvidesSecureStorageRepositoryFactory(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorageRepository get() {
    return providesSecureStorageRepository(module, contextProvider.get());
  }

  public static BolusCalculatorMainModule_ProvidesSecureStorageRepositoryFactory create(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    return new BolusCalculatorMainModule_ProvidesSecureStorageRepositoryFactory(module, contextProvider);
  }

  public static SecureStorageRepository providesSecureStorageRepository(
      BolusCalculatorMainModule instance, Context context) {
    SecureStorageRepository repository = instance.providesSecureStorageRepository(context);
    // A null result fails fast with NullPointerException.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
