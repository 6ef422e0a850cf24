/*
 * Fills three fields of a SupportFragment that already exists: its args provider for
 * SupportFragmentArgs, a ResourceProvider and a GetSupportLanguageCodeUseCase. injectMembers reads
 * one value from each stored provider and writes it through the matching static inject method.
 * Those static methods can also be called one at a time to set a single field without the
 * injector.
 */
package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.feature.feedback.GetSupportLanguageCodeUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetSupportLanguageCodeUseCase> getSupportLanguageProvider;

  private SupportFragment_MembersInjector(
      Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetSupportLanguageCodeUseCase> getSupportLanguageProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.getSupportLanguageProvider = getSupportLanguageProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Fields are set in the order args, resources, language code, each from its own provider read.
    // If a provider throws, the fields set earlier stay assigned and the later ones keep their
    // previous values.
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectGetSupportLanguage(instance, getSupportLanguageProvider.get());
  }

  /**
   * Holds the providers unread; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SupportFragment> create(
      Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetSupportLanguageCodeUseCase> getSupportLanguageProvider) {
    return new SupportFragment_MembersInjector(argsProvider, resourceProvider, getSupportLanguageProvider);
  }

  public static void injectArgsProvider(SupportFragment instance,
      DestinationArgsProvider<SupportFragmentArgs> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(SupportFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectGetSupportLanguage(SupportFragment instance,
      GetSupportLanguageCodeUseCase getSupportLanguage) {
    instance.getSupportLanguage = getSupportLanguage;
  }
}
