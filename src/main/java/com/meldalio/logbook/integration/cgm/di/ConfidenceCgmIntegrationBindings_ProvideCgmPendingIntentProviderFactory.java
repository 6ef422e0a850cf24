/*
 * Supplies an ExternalCgmIntentProvider by calling the ConfidenceCgmIntegrationBindings module's
 * provideCgmPendingIntentProvider with a Context taken from the injected provider. Each get() call
 * fetches the Context again and runs the module method again, since the factory keeps no result.
 */
package com.meldalio.logbook.integration.cgm.di;

import android.content.Context;

import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfidenceCgmIntegrationBindings_ProvideCgmPendingIntentProviderFactory implements Factory<ExternalCgmIntentProvider> {
  private final ConfidenceCgmIntegrationBindings module;

  private final Provider<Context> contextProvider;

  public ConfidenceCgmIntegrationBindings_ProvideCgmPendingIntentProviderFactory(
      ConfidenceCgmIntegrationBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalCgmIntentProvider get() {
    return provideCgmPendingIntentProvider(module, contextProvider.get());
  }

  public static ConfidenceCgmIntegrationBindings_ProvideCgmPendingIntentProviderFactory create(
      ConfidenceCgmIntegrationBindings module, Provider<Context> contextProvider) {
    return new ConfidenceCgmIntegrationBindings_ProvideCgmPendingIntentProviderFactory(module, contextProvider);
  }

  public static ExternalCgmIntentProvider provideCgmPendingIntentProvider(
      ConfidenceCgmIntegrationBindings instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException naming the @Provides rule if the
    // module returns null, so the failure shows up here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCgmPendingIntentProvider(context));
  }
}
