/*
 * Dagger factory for NovoSupportedNfcDeviceChecker, whose only dependency is a NovoSdkInteractor.
 * create wraps a provider of that interactor, and get resolves it and hands the result to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NovoSupportedNfcDeviceChecker_Factory implements Factory {
  private final Provider novoSdkInteractorProvider;

  private NovoSupportedNfcDeviceChecker_Factory(
      Provider novoSdkInteractorProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
  }

  @Override
  public NovoSupportedNfcDeviceChecker get() {
    // The provider is raw, so its result is cast to NovoSdkInteractor here; a provider of another
    // type fails with ClassCastException at this call, not at create.
    return newInstance((NovoSdkInteractor) novoSdkInteractorProvider.get());
  }

  public static NovoSupportedNfcDeviceChecker_Factory create(
      Provider novoSdkInteractorProvider) {
    return new NovoSupportedNfcDeviceChecker_Factory(novoSdkInteractorProvider);
  }

  public static NovoSupportedNfcDeviceChecker newInstance(NovoSdkInteractor novoSdkInteractor) {
    return new NovoSupportedNfcDeviceChecker(novoSdkInteractor);
  }
}
