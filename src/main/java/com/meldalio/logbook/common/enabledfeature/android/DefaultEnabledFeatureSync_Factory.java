/*
 * Builds DefaultEnabledFeatureSync objects for Dagger, wiring an EnabledFeatureStore and a
 * RequestUserUseCase into its constructor. The private constructor means factory instances come
 * only from create, which keeps the two providers; get pulls one value from each and delegates to
 * newInstance, so both paths reach the same constructor call.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultEnabledFeatureSync_Factory implements Factory<DefaultEnabledFeatureSync> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<RequestUserUseCase> requestUserProvider;

  private DefaultEnabledFeatureSync_Factory(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.requestUserProvider = requestUserProvider;
  }

  @Override
  public DefaultEnabledFeatureSync get() {
    // Argument order must match the DefaultEnabledFeatureSync constructor: the store first, then
    // the user request use case.
    return newInstance(enabledFeatureStoreProvider.get(), requestUserProvider.get());
  }

  public static DefaultEnabledFeatureSync_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    return new DefaultEnabledFeatureSync_Factory(enabledFeatureStoreProvider, requestUserProvider);
  }

  public static DefaultEnabledFeatureSync newInstance(EnabledFeatureStore enabledFeatureStore,
      RequestUserUseCase requestUser) {
    return new DefaultEnabledFeatureSync(enabledFeatureStore, requestUser);
  }
}
