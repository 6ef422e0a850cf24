/*
 * Supplies DefaultNfcStateChangedProvider to the Dagger graph from a Context and an
 * IsNfcEnabledUseCase. create keeps the two Provider holders, and get resolves both, Context
 * first. newInstance passes them to the constructor. Every get builds a new instance, since no
 * value is kept.
 */
package com.meldalio.logbook.feature.device.nfc;

import android.content.Context;

import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNfcStateChangedProvider_Factory implements Factory<DefaultNfcStateChangedProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider;

  private DefaultNfcStateChangedProvider_Factory(Provider<Context> contextProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isNfcEnabledUseCaseProvider = isNfcEnabledUseCaseProvider;
  }

  @Override
  public DefaultNfcStateChangedProvider get() {
    // Both holders are read on each call. A null holder would throw NullPointerException here
    // rather than at create.
    return newInstance(contextProvider.get(), isNfcEnabledUseCaseProvider.get());
  }

  public static DefaultNfcStateChangedProvider_Factory create(Provider<Context> contextProvider,
      Provider<IsNfcEnabledUseCase> isNfcEnabledUseCaseProvider) {
    return new DefaultNfcStateChangedProvider_Factory(contextProvider, isNfcEnabledUseCaseProvider);
  }

  public static DefaultNfcStateChangedProvider newInstance(Context context,
      IsNfcEnabledUseCase isNfcEnabledUseCase) {
    return new DefaultNfcStateChangedProvider(context, isNfcEnabledUseCase);
  }
}
