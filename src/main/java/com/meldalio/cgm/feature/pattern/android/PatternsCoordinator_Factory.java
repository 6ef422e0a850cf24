package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.common.navigation.CgmIntentProvider;
import com.meldalio.cgm.common.pattern.api.IsPatternReminderEnabledUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;

import ns.d_2;

import ns.g_2;

/**
 * Each get() reads all four dependencies anew and constructs a new PatternsCoordinator. Instances
 * are never reused here.
 */
public final class PatternsCoordinator_Factory implements d_2<PatternsCoordinator> {
  private final g_2<CgmSettingsProvider> cgmSettingsProvider;

  private final g_2<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider;

  private final g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider;

  private final g_2<CgmIntentProvider> cgmIntentProvider;

  private PatternsCoordinator_Factory(g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider,
      g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      g_2<CgmIntentProvider> cgmIntentProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.isPatternReminderEnabledProvider = isPatternReminderEnabledProvider;
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
    this.cgmIntentProvider = cgmIntentProvider;
  }

  @Override
  public PatternsCoordinator get() {
    // Arguments are read in the same order as newInstance's parameters. Keep both lists aligned
    // when adding a dependency.
    return newInstance(cgmSettingsProvider.get(), isPatternReminderEnabledProvider.get(), notificationSettingsDestinationProvider.get(), cgmIntentProvider.get());
  }

  public static PatternsCoordinator_Factory create(
      g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<IsPatternReminderEnabledUseCase> isPatternReminderEnabledProvider,
      g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      g_2<CgmIntentProvider> cgmIntentProvider) {
    return new PatternsCoordinator_Factory(cgmSettingsProvider, isPatternReminderEnabledProvider, notificationSettingsDestinationProvider, cgmIntentProvider);
  }

  /**
   * Builds a coordinator from values already at hand, bypassing the stored sources.
   */
  public static PatternsCoordinator newInstance(CgmSettingsProvider cgmSettingsProvider,
      IsPatternReminderEnabledUseCase isPatternReminderEnabledUseCase,
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider,
      CgmIntentProvider cgmIntentProvider) {
    return new PatternsCoordinator(cgmSettingsProvider, isPatternReminderEnabledUseCase, notificationSettingsDestinationProvider, cgmIntentProvider);
  }
}
