/*
 * Dagger factory that builds an AirshotOnboardingCoordinator from a ResourceProvider, an
 * AirshotOnboardingHelper and a PenNotificationTrigger, each held as a provider. get() pulls one
 * value from each provider and hands all three to newInstance, which calls the coordinator's
 * constructor. newInstance can also be called directly with ready values. This factory stores no
 * instance, so whether coordinators are shared depends on how it is used.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationTrigger;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshotOnboardingCoordinator_Factory implements Factory<AirshotOnboardingCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  private final Provider<PenNotificationTrigger> penNotificationTriggerProvider;

  public AirshotOnboardingCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<PenNotificationTrigger> penNotificationTriggerProvider) {
    this.resourceProvider = resourceProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    this.penNotificationTriggerProvider = penNotificationTriggerProvider;
  }

  public static AirshotOnboardingCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<PenNotificationTrigger> penNotificationTriggerProvider) {
    return new AirshotOnboardingCoordinator_Factory(resourceProvider, airshotOnboardingHelperProvider, penNotificationTriggerProvider);
  }

  /**
   * Argument order must match the coordinator constructor: resources, then helper, then
   * notification trigger.
   */
  public static AirshotOnboardingCoordinator newInstance(ResourceProvider resourceProvider,
      AirshotOnboardingHelper airshotOnboardingHelper,
      PenNotificationTrigger penNotificationTrigger) {
    return new AirshotOnboardingCoordinator(resourceProvider, airshotOnboardingHelper, penNotificationTrigger);
  }

  /**
   * Each call yields a new coordinator; the helper provider may itself build a fresh helper
   * through its own factory.
   */
  @Override
  public AirshotOnboardingCoordinator get() {
    return newInstance(resourceProvider.get(), airshotOnboardingHelperProvider.get(), penNotificationTriggerProvider.get());
  }
}
