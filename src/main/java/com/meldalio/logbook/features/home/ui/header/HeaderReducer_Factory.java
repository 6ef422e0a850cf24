/*
 * Supplies HeaderReducer to Dagger from four collaborators: the ConvertToCgmPast,
 * GetCgmDisplayMode and RefreshCgmNow use cases and a TherapyConfigurationProvider. The providers
 * are held from creation and resolved only in get, so building the factory obtains nothing until a
 * reducer is requested. Three of the four dependency types have their own factories in this same
 * package.
 */
package com.meldalio.logbook.features.home.ui.header;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderReducer_Factory implements Factory<HeaderReducer> {
  private final Provider<ConvertToCgmPastUseCase> convertToCgmPastProvider;

  private final Provider<GetCgmDisplayModeUseCase> getCgmDisplayModeProvider;

  private final Provider<RefreshCgmNowUseCase> refreshCgmNowProvider;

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
    // Providers are asked in constructor order, left to right. Each call yields a fresh reducer,
    // and any reuse of the use cases inside it comes from their own bindings.
    return newInstance(convertToCgmPastProvider.get(), getCgmDisplayModeProvider.get(), refreshCgmNowProvider.get(), therapyConfigurationProvider.get());
  }

  public static HeaderReducer_Factory create(
      Provider<ConvertToCgmPastUseCase> convertToCgmPastProvider,
      Provider<GetCgmDisplayModeUseCase> getCgmDisplayModeProvider,
      Provider<RefreshCgmNowUseCase> refreshCgmNowProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new HeaderReducer_Factory(convertToCgmPastProvider, getCgmDisplayModeProvider, refreshCgmNowProvider, therapyConfigurationProvider);
  }

  /**
   * TherapyConfigurationProvider is passed as a plain object rather than a Dagger Provider, so the
   * reducer receives the single instance resolved when get ran.
   */
  public static HeaderReducer newInstance(ConvertToCgmPastUseCase convertToCgmPastUseCase,
      GetCgmDisplayModeUseCase getCgmDisplayModeUseCase,
      RefreshCgmNowUseCase refreshCgmNowUseCase,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new HeaderReducer(convertToCgmPastUseCase, getCgmDisplayModeUseCase, refreshCgmNowUseCase, therapyConfigurationProvider);
  }
}
