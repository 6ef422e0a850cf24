/*
 * Dagger factory that builds HeaderReducer from the three header use cases and a
 * TherapyConfigurationProvider. create and the constructor only store the providers, so nothing is
 * resolved until get runs. Each get reads all four providers and passes the values to newInstance,
 * whose parameter order must match the HeaderReducer constructor.
 */
package com.meldalio.logbook.feature.home.ui.header;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderReducer_Factory implements Factory<HeaderReducer> {
  private final Provider<ConvertToCgmPastUseCase> convertToCgmPastProvider;

  private final Provider<GetCgmDisplayModeUseCase> getCgmDisplayModeProvider;

  private final Provider<RefreshCgmNowUseCase> refreshCgmNowProvider;

  /**
   * Supplies the TherapyConfigurationProvider itself, which newInstance passes on under the
   * parameter name therapyConfiguration.
   */
  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  public HeaderReducer_Factory(Provider<ConvertToCgmPastUseCase> convertToCgmPastProvider,
      Provider<GetCgmDisplayModeUseCase> getCgmDisplayModeProvider,
      Provider<RefreshCgmNowUseCase> refreshCgmNowProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.convertToCgmPastProvider = convertToCgmPastProvider;
    this.getCgmDisplayModeProvider = getCgmDisplayModeProvider;
    this.refreshCgmNowProvider = refreshCgmNowProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public HeaderReducer get() {
    // Order is ConvertToCgmPast, GetCgmDisplayMode, RefreshCgmNow, then therapy configuration;
    // each get builds a new HeaderReducer from whatever those providers return.
    return newInstance(convertToCgmPastProvider.get(), getCgmDisplayModeProvider.get(), refreshCgmNowProvider.get(), therapyConfigurationProvider.get());
  }

  public static HeaderReducer_Factory create(
      Provider<ConvertToCgmPastUseCase> convertToCgmPastProvider,
      Provider<GetCgmDisplayModeUseCase> getCgmDisplayModeProvider,
      Provider<RefreshCgmNowUseCase> refreshCgmNowProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new HeaderReducer_Factory(convertToCgmPastProvider, getCgmDisplayModeProvider, refreshCgmNowProvider, therapyConfigurationProvider);
  }

  public static HeaderReducer newInstance(ConvertToCgmPastUseCase convertToCgmPastUseCase,
      GetCgmDisplayModeUseCase getCgmDisplayModeUseCase,
      RefreshCgmNowUseCase refreshCgmNowUseCase,
      TherapyConfigurationProvider therapyConfiguration) {
    return new HeaderReducer(convertToCgmPastUseCase, getCgmDisplayModeUseCase, refreshCgmNowUseCase, therapyConfiguration);
  }
}
