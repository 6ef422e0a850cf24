/*
 * Provides the AgpResourceProvider.PickerOffset value, depending only on an IsAgpEnabledUseCase.
 * The get method resolves the use case and passes it to the static
 * providesAgpPickerOffsetProvider. That method calls AgpColorsModule.Companion and throws on a
 * null result.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class AgpColorsModule_Companion_ProvidesAgpPickerOffsetProviderFactory implements Factory<AgpResourceProvider.PickerOffset> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  public AgpColorsModule_Companion_ProvidesAgpPickerOffsetProviderFactory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
  }

  @Override
  public AgpResourceProvider.PickerOffset get() {
    // The use case is resolved anew on each call, and no result is cached by this factory.
    return providesAgpPickerOffsetProvider(isAgpEnabledUseCaseProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpPickerOffsetProviderFactory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpPickerOffsetProviderFactory(isAgpEnabledUseCaseProvider);
  }

  public static AgpResourceProvider.PickerOffset providesAgpPickerOffsetProvider(
      IsAgpEnabledUseCase isAgpEnabledUseCase) {
    AgpResourceProvider.PickerOffset offset = AgpColorsModule.Companion.providesAgpPickerOffsetProvider(isAgpEnabledUseCase);
    // Rejects null from the companion method with a NullPointerException.
    Preconditions.checkNotNullFromProvides(offset);
    return offset;
  }
}
