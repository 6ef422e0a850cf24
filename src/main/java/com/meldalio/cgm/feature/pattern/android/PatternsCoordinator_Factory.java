/*
 * Builds PatternsCoordinator instances for Dagger from four injected providers: CGM settings, the
 * pattern-reminder check, the notification settings destination and intents. create wraps the
 * providers in a factory. get resolves each provider and passes the results to newInstance, which
 * calls the PatternsCoordinator constructor. newInstance can also be called directly with
 * ready-made dependencies, bypassing the providers entirely.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.common.navigation.CgmIntentProvider;
import com.meldalio.cgm.common.pattern.api.IsPatternReminderEnabledUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PatternsCoordinator_Factory implements Factory<PatternsCoordinator> {
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider;

  private final Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider;

  private final Provider<CgmIntentProvider> cgmIntentProvider;

  private PatternsCoordinator_Factory(Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider,
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      Provider<CgmIntentProvider> cgmIntentProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.isPatternReminderEnabledProvider = isPatternReminderEnabledProvider;
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
    this.cgmIntentProvider = cgmIntentProvider;
  }

  @Override
  public PatternsCoordinator get() {
    // Each get call fetches fresh values from all four providers and constructs a new
    // PatternsCoordinator. This factory does no caching, so any sharing of instances comes from
    // how the providers themselves are bound.
    return newInstance(cgmSettingsProvider.get(), isPatternReminderEnabledProvider.get(), notificationSettingsDestinationProvider.get(), cgmIntentProvider.get());
  }

  public static PatternsCoordinator_Factory create(
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider,
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      Provider<CgmIntentProvider> cgmIntentProvider) {
    // The constructor is private, so create is the only way to obtain a factory instance.
    return new PatternsCoordinator_Factory(cgmSettingsProvider, isPatternReminderEnabledProvider, notificationSettingsDestinationProvider, cgmIntentProvider);
  }

  public static PatternsCoordinator newInstance(CgmSettingsProvider cgmSettingsProvider,
      IsPatternReminderEnabledUseCase isPatternReminderEnabledUseCase,
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider,
      CgmIntentProvider cgmIntentProvider) {
    return new PatternsCoordinator(cgmSettingsProvider, isPatternReminderEnabledUseCase, notificationSettingsDestinationProvider, cgmIntentProvider);
  }
}
