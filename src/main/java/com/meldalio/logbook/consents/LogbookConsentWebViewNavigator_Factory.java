/*
 * Supplies LogbookConsentWebViewNavigator instances that combine a CurrentActivityProvider with a
 * ConsentWebUrlProvider. The factory keeps one provider per dependency and resolves both on each
 * get(). It passes them to newInstance, which calls the navigator constructor, and create() builds
 * the factory from the two providers.
 */
package com.meldalio.logbook.consents;

import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookConsentWebViewNavigator_Factory implements Factory<LogbookConsentWebViewNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * This field is a provider of a ConsentWebUrlProvider, hence the doubled suffix in its name.
   */
  private final Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider;

  public LogbookConsentWebViewNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider, Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.consentWebUrlProviderProvider = consentWebUrlProviderProvider;
  }

  @Override
  public LogbookConsentWebViewNavigator get() {
    // The activity provider comes first and the URL provider second, the same order that
    // newInstance and the constructor expect.
    return newInstance(currentActivityProvider.get(), consentWebUrlProviderProvider.get());
  }

  public static LogbookConsentWebViewNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider, Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider) {
    return new LogbookConsentWebViewNavigator_Factory(currentActivityProvider, consentWebUrlProviderProvider);
  }

  public static LogbookConsentWebViewNavigator newInstance(
      CurrentActivityProvider currentActivityProvider, ConsentWebUrlProvider consentWebUrlProvider) {
    return new LogbookConsentWebViewNavigator(currentActivityProvider, consentWebUrlProvider);
  }
}
