/*
 * Builds GetTileRightMarginUseCase objects for dependency injection from two providers, one for an
 * Android Context and one for an EnabledFeatureProvider. Both providers are kept from
 * construction, and every get() asks each for a value and passes the pair to newInstance, which
 * calls the use case's constructor in the same argument order.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import android.content.Context;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTileRightMarginUseCase_Factory implements Factory<GetTileRightMarginUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public GetTileRightMarginUseCase_Factory(Provider<Context> contextProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.contextProvider = contextProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GetTileRightMarginUseCase get() {
    // Each call builds a new use case, asking for the context before the feature provider; neither
    // value is checked for null here.
    return newInstance(contextProvider.get(), enabledFeatureProvider.get());
  }

  public static GetTileRightMarginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new GetTileRightMarginUseCase_Factory(contextProvider, enabledFeatureProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds both objects can build
   * the use case without a factory instance.
   */
  public static GetTileRightMarginUseCase newInstance(Context context,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new GetTileRightMarginUseCase(context, enabledFeatureProvider);
  }
}
