/*
 * Provides the AgpResourceProvider.Settings value from an IsAgpEnabledUseCase. The get method
 * resolves the use case and passes it to the static providesAgpSettingsResourceProvider. That
 * method delegates to AgpColorsModule.Companion and throws if the result is null.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class AgpColorsModule_Companion_ProvidesAgpSettingsResourceProviderFactory implements Factory<AgpResourceProvider.Settings> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  public AgpColorsModule_Companion_ProvidesAgpSettingsResourceProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
  }

  @Override
  public AgpResourceProvider.Settings get() {
    // The use case is pulled per call, and the factory retains no Settings instance between calls.
    return providesAgpSettingsResourceProvider(isAgpEnabledUseCaseProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpSettingsResourceProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpSettingsResourceProviderFactory(isAgpEnabledUseCaseProvider);
  }

  public static AgpResourceProvider.Settings providesAgpSettingsResourceProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase) {
    AgpResourceProvider.Settings settings = AgpColorsModule.Companion.providesAgpSettingsResourceProvider(isAgpEnabledUseCase);
    // Converts a null Settings result into a NullPointerException.
    Preconditions.checkNotNullFromProvides(settings);
    return settings;
  }
}
