/*
 * Provides DefaultNfcDispatcher built around a NovoSdkInteractor. get takes the interactor from
 * its provider and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNfcDispatcher_Factory implements Factory<DefaultNfcDispatcher> {
  private final Provider<NovoSdkInteractor> novoSdkInteractorProvider;

  private DefaultNfcDispatcher_Factory(
      Provider<NovoSdkInteractor> novoSdkInteractorProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
  }

  @Override
  public DefaultNfcDispatcher get() {
    // The interactor is fetched on every call, and each call builds a new dispatcher around it.
    return newInstance(novoSdkInteractorProvider.get());
  }

  public static DefaultNfcDispatcher_Factory create(
      Provider<NovoSdkInteractor> novoSdkInteractorProvider) {
    return new DefaultNfcDispatcher_Factory(novoSdkInteractorProvider);
  }

  /**
   * Usable directly when an interactor is already at hand.
   */
  public static DefaultNfcDispatcher newInstance(NovoSdkInteractor novoSdkInteractor) {
    return new DefaultNfcDispatcher(novoSdkInteractor);
  }
}
