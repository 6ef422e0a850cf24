/*
 * Holds one provider for GetAvailableBackendListUseCase and builds the deep-link parsing use case
 * from it. create wraps the provider, and get takes a value from it and hands that to newInstance.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates ParseBackendFromRocheDiabetesWebDeepLinkUseCase with the available backend list, resolved on each get().
 */
public final class ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory implements Factory<ParseBackendFromRocheDiabetesWebDeepLinkUseCase> {
  private final Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  /**
   * Private, so create is the only way to get a factory.
   */
  private ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory(Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
  }

  @Override
  public ParseBackendFromRocheDiabetesWebDeepLinkUseCase get() {
    // Each call asks the provider again and constructs a new use case, so this factory caches
    // nothing; any reuse depends on the provider.
    return newInstance(getAvailableBackendListProvider.get());
  }

  public static ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory create(
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    return new ParseBackendFromRocheDiabetesWebDeepLinkUseCase_Factory(getAvailableBackendListProvider);
  }

  public static ParseBackendFromRocheDiabetesWebDeepLinkUseCase newInstance(GetAvailableBackendListUseCase getAvailableBackendList) {
    return new ParseBackendFromRocheDiabetesWebDeepLinkUseCase(getAvailableBackendList);
  }
}
