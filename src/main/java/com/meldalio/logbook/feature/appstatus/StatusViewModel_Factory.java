package com.meldalio.logbook.feature.appstatus;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new StatusViewModel on every get(), with the use case taken from its provider at call
 * time.
 */
public final class StatusViewModel_Factory implements d_2 {
  private final g_2 createAppStatusUseCaseProvider;

  private StatusViewModel_Factory(
      g_2 createAppStatusUseCaseProvider) {
    this.createAppStatusUseCaseProvider = createAppStatusUseCaseProvider;
  }

  @Override
  public StatusViewModel get() {
    return newInstance((CreateAppStatusUseCase) createAppStatusUseCaseProvider.get());
  }

  public static StatusViewModel_Factory create(
      g_2 createAppStatusUseCaseProvider) {
    return new StatusViewModel_Factory(createAppStatusUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without a factory.
   */
  public static StatusViewModel newInstance(CreateAppStatusUseCase createAppStatusUseCase) {
    return new StatusViewModel(createAppStatusUseCase);
  }
}
