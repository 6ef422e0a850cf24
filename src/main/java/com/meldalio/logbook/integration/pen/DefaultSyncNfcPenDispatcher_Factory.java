/*
 * Constructs DefaultSyncNfcPenDispatcher objects for Dagger around a NovoSdkInteractor. create()
 * captures the interactor provider, and the provider is only resolved when get() runs, so building
 * the factory does not create the interactor.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSyncNfcPenDispatcher_Factory implements Factory<DefaultSyncNfcPenDispatcher> {
  private final Provider<NovoSdkInteractor> novoSdkInteractorProvider;

  public DefaultSyncNfcPenDispatcher_Factory(
      Provider<NovoSdkInteractor> novoSdkInteractorProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
  }

  @Override
  public DefaultSyncNfcPenDispatcher get() {
    return newInstance(novoSdkInteractorProvider.get());
  }

  public static DefaultSyncNfcPenDispatcher_Factory create(
      Provider<NovoSdkInteractor> novoSdkInteractorProvider) {
    return new DefaultSyncNfcPenDispatcher_Factory(novoSdkInteractorProvider);
  }

  /**
   * Static entry point that skips the provider when the interactor is already at hand; it returns
   * a new dispatcher on each call.
   */
  public static DefaultSyncNfcPenDispatcher newInstance(NovoSdkInteractor novoSdkInteractor) {
    return new DefaultSyncNfcPenDispatcher(novoSdkInteractor);
  }
}
