/*
 * Supplies PrimaryProfileOverrideDndOnboardingContent instances to Dagger from a ResourceProvider
 * and a NotificationPolicySettingsLauncher. create holds both providers, and get resolves them and
 * constructs the content through newInstance. PrimaryProfileOnboardingCoordinator_Factory takes a
 * provider of this content type.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy.NotificationPolicySettingsLauncher;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimaryProfileOverrideDndOnboardingContent_Factory implements Factory<PrimaryProfileOverrideDndOnboardingContent> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NotificationPolicySettingsLauncher> notificationPolicySettingsLauncherProvider;

  private PrimaryProfileOverrideDndOnboardingContent_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<NotificationPolicySettingsLauncher> notificationPolicySettingsLauncherProvider) {
    this.resourceProvider = resourceProvider;
    this.notificationPolicySettingsLauncherProvider = notificationPolicySettingsLauncherProvider;
  }

  @Override
  public PrimaryProfileOverrideDndOnboardingContent get() {
    // The ResourceProvider is resolved first, then the launcher. Each call yields a separate
    // content object.
    return newInstance(resourceProvider.get(), notificationPolicySettingsLauncherProvider.get());
  }

  public static PrimaryProfileOverrideDndOnboardingContent_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<NotificationPolicySettingsLauncher> notificationPolicySettingsLauncherProvider) {
    return new PrimaryProfileOverrideDndOnboardingContent_Factory(resourceProvider, notificationPolicySettingsLauncherProvider);
  }

  /**
   * Builds the content when both collaborators are already at hand, bypassing the providers.
   */
  public static PrimaryProfileOverrideDndOnboardingContent newInstance(
      ResourceProvider resourceProvider,
      NotificationPolicySettingsLauncher notificationPolicySettingsLauncher) {
    return new PrimaryProfileOverrideDndOnboardingContent(resourceProvider, notificationPolicySettingsLauncher);
  }
}
