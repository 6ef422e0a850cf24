package com.meldalio.logbook.feature.pen.ralnenex.device;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;

import zt.d_2;
import zt.g_2;

public final class NovoSupportedNfcDeviceChecker_Factory implements d_2 {
  private final g_2 novoSdkInteractorProvider;

  private NovoSupportedNfcDeviceChecker_Factory(
      g_2 novoSdkInteractorProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
  }

  @Override
  public NovoSupportedNfcDeviceChecker get() {
    // Each call builds a new checker around whatever interactor the provider returns at that
    // moment. Whether interactors are shared depends on that provider.
    return newInstance((NovoSdkInteractor) novoSdkInteractorProvider.get());
  }

  public static NovoSupportedNfcDeviceChecker_Factory create(
      g_2 novoSdkInteractorProvider) {
    return new NovoSupportedNfcDeviceChecker_Factory(novoSdkInteractorProvider);
  }

  public static NovoSupportedNfcDeviceChecker newInstance(NovoSdkInteractor novoSdkInteractor) {
    return new NovoSupportedNfcDeviceChecker(novoSdkInteractor);
  }
}
