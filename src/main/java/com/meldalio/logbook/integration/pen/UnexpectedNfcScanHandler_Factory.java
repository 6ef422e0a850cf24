/*
 * Builds UnexpectedNfcScanHandler from four providers: NfcScanner, NfcNavigator,
 * SupportedNfcDeviceChecker and DispatcherProvider. create stores the providers, get resolves all
 * four in constructor order and passes them to newInstance, and newInstance calls the handler's
 * constructor. The factory keeps no state beyond the providers, so each get returns a new handler.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.device.nfc.NfcNavigator;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.device.nfc.SupportedNfcDeviceChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnexpectedNfcScanHandler_Factory implements Factory<UnexpectedNfcScanHandler> {
  private final Provider<NfcScanner> nfcScannerProvider;

  private final Provider<NfcNavigator> nfcNavigatorProvider;

  private final Provider<SupportedNfcDeviceChecker> supportedNfcDeviceCheckerProvider;

  /**
   * A Provider whose value is itself a DispatcherProvider; get unwraps it once before handing it
   * to the handler.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only way to get a factory from outside this class.
   */
  private UnexpectedNfcScanHandler_Factory(Provider<NfcScanner> nfcScannerProvider,
      Provider<NfcNavigator> nfcNavigatorProvider,
      Provider<SupportedNfcDeviceChecker> supportedNfcDeviceCheckerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.nfcScannerProvider = nfcScannerProvider;
    this.nfcNavigatorProvider = nfcNavigatorProvider;
    this.supportedNfcDeviceCheckerProvider = supportedNfcDeviceCheckerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnexpectedNfcScanHandler get() {
    return newInstance(nfcScannerProvider.get(), nfcNavigatorProvider.get(), supportedNfcDeviceCheckerProvider.get(), dispatcherProvider.get());
  }

  public static UnexpectedNfcScanHandler_Factory create(Provider<NfcScanner> nfcScannerProvider,
      Provider<NfcNavigator> nfcNavigatorProvider,
      Provider<SupportedNfcDeviceChecker> supportedNfcDeviceCheckerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UnexpectedNfcScanHandler_Factory(nfcScannerProvider, nfcNavigatorProvider, supportedNfcDeviceCheckerProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build a handler without going through
   * any provider.
   */
  public static UnexpectedNfcScanHandler newInstance(NfcScanner nfcScanner,
      NfcNavigator nfcNavigator, SupportedNfcDeviceChecker supportedNfcDeviceChecker,
      DispatcherProvider dispatcherProvider) {
    return new UnexpectedNfcScanHandler(nfcScanner, nfcNavigator, supportedNfcDeviceChecker, dispatcherProvider);
  }
}
