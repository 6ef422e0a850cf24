/*
 * Supplies ContinuousNfcScanner to the Dagger graph from five dependencies, among them the
 * Application and the platform NfcAdapter. create only stores the five Provider holders. get
 * resolves them in declaration order and passes the values to newInstance, which calls the scanner
 * constructor with them unchanged. Nothing is cached, so each get yields a new scanner.
 */
package com.meldalio.logbook.feature.device.nfc;

import android.app.Application;
import android.nfc.NfcAdapter;

import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContinuousNfcScanner_Factory implements Factory<ContinuousNfcScanner> {
  private final Provider<Application> applicationProvider;

  /**
   * The NfcAdapter arrives through its own holder rather than being looked up here, so whatever
   * value that binding yields is passed to the scanner unchecked.
   */
  private final Provider<NfcAdapter> nfcAdapterProvider;

  private final Provider<NfcStateChangedProvider> nfcStateChangedProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private ContinuousNfcScanner_Factory(Provider<Application> applicationProvider,
      Provider<NfcAdapter> nfcAdapterProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.applicationProvider = applicationProvider;
    this.nfcAdapterProvider = nfcAdapterProvider;
    this.nfcStateChangedProvider = nfcStateChangedProvider;
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ContinuousNfcScanner get() {
    // If any holder's get throws, later holders are not called and no scanner is created. The
    // order here matches the constructor's parameter order.
    return newInstance(applicationProvider.get(), nfcAdapterProvider.get(), nfcStateChangedProvider.get(), userSessionProvider.get(), enabledFeatureProvider.get());
  }

  public static ContinuousNfcScanner_Factory create(
      Provider<Application> applicationProvider, Provider<NfcAdapter> nfcAdapterProvider,
      Provider<NfcStateChangedProvider> nfcStateChangedProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ContinuousNfcScanner_Factory(applicationProvider, nfcAdapterProvider, nfcStateChangedProvider, userSessionProvider, enabledFeatureProvider);
  }

  /**
   * Direct construction path that bypasses the Provider layer. All five parameter types differ, so
   * misordered arguments fail to compile.
   */
  public static ContinuousNfcScanner newInstance(Application application, NfcAdapter nfcAdapter,
      NfcStateChangedProvider nfcStateChangedProvider, UserSessionProvider userSessionProvider,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ContinuousNfcScanner(application, nfcAdapter, nfcStateChangedProvider, userSessionProvider, enabledFeatureProvider);
  }
}
