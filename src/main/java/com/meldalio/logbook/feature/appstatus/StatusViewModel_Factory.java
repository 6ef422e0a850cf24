/*
 * Creates StatusViewModel for Dagger: get resolves the CreateAppStatusUseCase provider on every
 * call and passes the result to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.appstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusViewModel_Factory implements Factory {
  private final Provider createAppStatusUseCaseProvider;

  private StatusViewModel_Factory(
      Provider createAppStatusUseCaseProvider) {
    this.createAppStatusUseCaseProvider = createAppStatusUseCaseProvider;
  }

  @Override
  public StatusViewModel get() {
    return newInstance((CreateAppStatusUseCase) createAppStatusUseCaseProvider.get());
  }

  public static StatusViewModel_Factory create(
      Provider createAppStatusUseCaseProvider) {
    return new StatusViewModel_Factory(createAppStatusUseCaseProvider);
  }

  /**
   * A static path for callers that already hold the use case; it skips both the provider and the
   * cast.
   */
  public static StatusViewModel newInstance(CreateAppStatusUseCase createAppStatusUseCase) {
    return new StatusViewModel(createAppStatusUseCase);
  }
}
