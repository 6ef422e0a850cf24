/*
 * Dagger factory that builds the URL backend parser around the available-backend-list use case.
 * Unlike the sibling factories it takes dagger.internal.Provider, and its constructor is private,
 * so instances come only from create, which returns a new factory per call.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink;

import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates ParseBackendFromUrlUseCase with the available backend list, resolved on each get().
 */
public final class ParseBackendFromUrlUseCase_Factory implements Factory<ParseBackendFromUrlUseCase> {
  private final Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  private ParseBackendFromUrlUseCase_Factory(Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
  }

  @Override
  public ParseBackendFromUrlUseCase get() {
    // Resolves the backend-list use case afresh and wraps it in a new parser each time.
    return newInstance(getAvailableBackendListProvider.get());
  }

  public static ParseBackendFromUrlUseCase_Factory create(
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    return new ParseBackendFromUrlUseCase_Factory(getAvailableBackendListProvider);
  }

  /**
   * Direct construction path for callers already holding the backend-list use case.
   */
  public static ParseBackendFromUrlUseCase newInstance(GetAvailableBackendListUseCase getAvailableBackendList) {
    return new ParseBackendFromUrlUseCase(getAvailableBackendList);
  }
}
