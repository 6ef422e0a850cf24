/*
 * Provides the AgpResourceProvider.Picker value from an IsAgpEnabledUseCase alone. The get method
 * resolves the use case and calls the static providesAgpPickerResourceProvider. That method
 * delegates to AgpColorsModule.Companion and refuses a null result.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class AgpColorsModule_Companion_ProvidesAgpPickerResourceProviderFactory implements Factory<AgpResourceProvider.Picker> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  public AgpColorsModule_Companion_ProvidesAgpPickerResourceProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
  }

  @Override
  public AgpResourceProvider.Picker get() {
    // Each call fetches the use case and goes back to the companion method, since nothing is
    // stored here.
    return providesAgpPickerResourceProvider(isAgpEnabledUseCaseProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpPickerResourceProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpPickerResourceProviderFactory(isAgpEnabledUseCaseProvider);
  }

  public static AgpResourceProvider.Picker providesAgpPickerResourceProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase) {
    AgpResourceProvider.Picker picker = AgpColorsModule.Companion.providesAgpPickerResourceProvider(isAgpEnabledUseCase);
    // A null Picker stops here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(picker);
    return picker;
  }
}
