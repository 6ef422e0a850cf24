package com.meldalio.logbook.feature.intro.rochediabetes;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateEmailWithInitialsDialogUseCase_Factory implements Factory<GenerateEmailWithInitialsDialogUseCase> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider;

  public GenerateEmailWithInitialsDialogUseCase_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.generateEmailAndCopyToClipboardProvider = generateEmailAndCopyToClipboardProvider;
  }

  @Override
  public GenerateEmailWithInitialsDialogUseCase get() {
    return newInstance(currentActivityProvider.get(), dispatcherProvider.get(), generateEmailAndCopyToClipboardProvider.get());
  }

  public static GenerateEmailWithInitialsDialogUseCase_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GenerateEmailAndCopyToClipboardUseCase> generateEmailAndCopyToClipboardProvider) {
    return new GenerateEmailWithInitialsDialogUseCase_Factory(currentActivityProvider, dispatcherProvider, generateEmailAndCopyToClipboardProvider);
  }

  public static GenerateEmailWithInitialsDialogUseCase newInstance(
      CurrentActivityProvider currentActivityProvider, DispatcherProvider dispatcherProvider,
      GenerateEmailAndCopyToClipboardUseCase generateEmailAndCopyToClipboardProvider) {
    return new GenerateEmailWithInitialsDialogUseCase(currentActivityProvider, dispatcherProvider, generateEmailAndCopyToClipboardProvider);
  }
}
