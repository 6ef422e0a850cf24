/*
 * Dagger members injector that fills two fields of an AirshotOnboardingActivity after the activity
 * object exists. One provider supplies the root CoordinatorDestination, typed by
 * AirshotOnboardingCoordinator and AirshotOnboardingArgs, and the other supplies a
 * SourceTypeConverter. injectMembers pulls one value from each provider and writes it into the
 * activity's fields. The static inject methods perform the same single-field assignments on their
 * own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirshotOnboardingActivity_MembersInjector implements MembersInjector<AirshotOnboardingActivity> {
  private final Provider<CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>> rootDestinationProvider;

  private final Provider<SourceTypeConverter> sourceTypeConverterProvider;

  public AirshotOnboardingActivity_MembersInjector(
      Provider<CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>> rootDestinationProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
  }

  public static MembersInjector<AirshotOnboardingActivity> create(
      Provider<CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>> rootDestinationProvider,
      Provider<SourceTypeConverter> sourceTypeConverterProvider) {
    return new AirshotOnboardingActivity_MembersInjector(rootDestinationProvider, sourceTypeConverterProvider);
  }

  /**
   * Writes the activity's rootDestination field directly, so that field must remain accessible
   * from this package.
   */
  public static void injectRootDestination(AirshotOnboardingActivity instance,
      CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }

  public static void injectSourceTypeConverter(AirshotOnboardingActivity instance,
      SourceTypeConverter sourceTypeConverter) {
    instance.sourceTypeConverter = sourceTypeConverter;
  }

  /**
   * Injects rootDestination first, then sourceTypeConverter; each provider is asked once per
   * activity.
   */
  @Override
  public void injectMembers(AirshotOnboardingActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
    injectSourceTypeConverter(instance, sourceTypeConverterProvider.get());
  }
}
