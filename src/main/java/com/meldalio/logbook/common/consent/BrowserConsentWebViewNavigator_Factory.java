/*
 * Creates BrowserConsentWebViewNavigator objects from the consent management service and the
 * browser navigator. Both are held as providers and resolved only when get runs. get pulls each
 * one once and passes them to newInstance, service first.
 */
package com.meldalio.logbook.common.consent;

import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserConsentWebViewNavigator_Factory implements Factory<BrowserConsentWebViewNavigator> {
  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  public BrowserConsentWebViewNavigator_Factory(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
  }

  @Override
  public BrowserConsentWebViewNavigator get() {
    return newInstance(consentManagementServiceProvider.get(), browserNavigatorProvider.get());
  }

  public static BrowserConsentWebViewNavigator_Factory create(
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    // Static entry point equivalent to calling the constructor; it resolves neither provider.
    return new BrowserConsentWebViewNavigator_Factory(consentManagementServiceProvider, browserNavigatorProvider);
  }

  /**
   * Builds a navigator from already-resolved objects, bypassing providers.
   */
  public static BrowserConsentWebViewNavigator newInstance(
      ConsentManagementService consentManagementService, BrowserNavigator browserNavigator) {
    return new BrowserConsentWebViewNavigator(consentManagementService, browserNavigator);
  }
}
