/*
 * Dagger members injector that fills three fields of a WhyAirshotMarkingIsNeededFragment after the
 * fragment exists. It keeps providers for a ResourceProvider, a LocalisedSourceType and the
 * fragment's DestinationArgsProvider of its Args type. injectMembers pulls one value from each
 * provider and writes it directly into the matching field. The static inject methods do the same
 * single-field assignments and can be called on their own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhyAirshotMarkingIsNeededFragment_MembersInjector implements MembersInjector<WhyAirshotMarkingIsNeededFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the LocalisedSourceType written into the fragment's localisedSourceType field.
   */
  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  private final Provider<DestinationArgsProvider<WhyAirshotMarkingIsNeededFragment.Args>> argsProvider;

  public WhyAirshotMarkingIsNeededFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<DestinationArgsProvider<WhyAirshotMarkingIsNeededFragment.Args>> argsProvider) {
    this.resourceProvider = resourceProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<WhyAirshotMarkingIsNeededFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider,
      Provider<DestinationArgsProvider<WhyAirshotMarkingIsNeededFragment.Args>> argsProvider) {
    return new WhyAirshotMarkingIsNeededFragment_MembersInjector(resourceProvider, localisedSourceTypeProvider, argsProvider);
  }

  /**
   * Direct field writes like this one mean the fragment's injected fields cannot be private.
   */
  public static void injectArgsProvider(WhyAirshotMarkingIsNeededFragment instance,
      DestinationArgsProvider<WhyAirshotMarkingIsNeededFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectLocalisedSourceType(WhyAirshotMarkingIsNeededFragment instance,
      LocalisedSourceType localisedSourceType) {
    instance.localisedSourceType = localisedSourceType;
  }

  public static void injectResourceProvider(WhyAirshotMarkingIsNeededFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Order is resources, then localised source type, then args provider; each provider's get() runs
   * once for every fragment injected.
   */
  @Override
  public void injectMembers(WhyAirshotMarkingIsNeededFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectLocalisedSourceType(instance, localisedSourceTypeProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }
}
