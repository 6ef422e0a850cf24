/*
 * Builds GetWhiteLabelUrlUseCase objects for Dagger from two injected providers: one for the
 * white-label HTTP service and one for the use case that provides the account web content URL.
 * Each get() call asks both providers for a value and passes them, in that order, to newInstance,
 * which calls the use case's constructor. create wraps a pair of providers in a factory.
 */
package com.meldalio.logbook.feature.intro.redirection;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.accuchekaccount.web.ProvideAccuChekAccountWebContentUrlUseCase;

public final class GetWhiteLabelUrlUseCase_Factory implements Factory<GetWhiteLabelUrlUseCase> {
  private final Provider<WhiteLabelHttpService> whiteLabelHttpServiceProvider;

  private final Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlUseCaseProvider;

  public GetWhiteLabelUrlUseCase_Factory(
      Provider<WhiteLabelHttpService> whiteLabelHttpServiceProvider,
      Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlUseCaseProvider) {
    this.whiteLabelHttpServiceProvider = whiteLabelHttpServiceProvider;
    this.provideAccuChekAccountWebContentUrlUseCaseProvider = provideAccuChekAccountWebContentUrlUseCaseProvider;
  }

  @Override
  public GetWhiteLabelUrlUseCase get() {
    // A new GetWhiteLabelUrlUseCase is built on every call. Whether its two dependencies are
    // shared between calls depends on the providers passed in.
    return newInstance(whiteLabelHttpServiceProvider.get(), provideAccuChekAccountWebContentUrlUseCaseProvider.get());
  }

  public static GetWhiteLabelUrlUseCase_Factory create(
      Provider<WhiteLabelHttpService> whiteLabelHttpServiceProvider,
      Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlUseCaseProvider) {
    return new GetWhiteLabelUrlUseCase_Factory(whiteLabelHttpServiceProvider, provideAccuChekAccountWebContentUrlUseCaseProvider);
  }

  public static GetWhiteLabelUrlUseCase newInstance(WhiteLabelHttpService whiteLabelHttpService,
      ProvideAccuChekAccountWebContentUrlUseCase provideAccuChekAccountWebContentUrlUseCase) {
    return new GetWhiteLabelUrlUseCase(whiteLabelHttpService, provideAccuChekAccountWebContentUrlUseCase);
  }
}
