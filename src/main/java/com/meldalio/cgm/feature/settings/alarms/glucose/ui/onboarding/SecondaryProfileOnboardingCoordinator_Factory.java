/*
 * Supplies SecondaryProfileOnboardingCoordinator instances to Dagger from the
 * GlucoseAlarmProfileStore and two onboarding content types: the secondary alarm values and the
 * time block editor. create holds the three providers, and get resolves them and calls the
 * coordinator constructor through newInstance. Unlike the primary coordinator, it takes no DnD use
 * cases.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecondaryProfileOnboardingCoordinator_Factory implements Factory<SecondaryProfileOnboardingCoordinator> {
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private final Provider<SecondaryAlarmValuesOnboardingContent> secondaryAlarmValuesOnboardingContentProvider;

  private final Provider<EditTimeBlockOnboardingContent> editTimeBlockOnboardingContentProvider;

  private SecondaryProfileOnboardingCoordinator_Factory(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<SecondaryAlarmValuesOnboardingContent> secondaryAlarmValuesOnboardingContentProvider,
      Provider<EditTimeBlockOnboardingContent> editTimeBlockOnboardingContentProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
    this.secondaryAlarmValuesOnboardingContentProvider = secondaryAlarmValuesOnboardingContentProvider;
    this.editTimeBlockOnboardingContentProvider = editTimeBlockOnboardingContentProvider;
  }

  @Override
  public SecondaryProfileOnboardingCoordinator get() {
    // The store is resolved first, then the values content, then the time block content. Any
    // exception along the way prevents construction.
    return newInstance(alarmProfileStoreProvider.get(), secondaryAlarmValuesOnboardingContentProvider.get(), editTimeBlockOnboardingContentProvider.get());
  }

  public static SecondaryProfileOnboardingCoordinator_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<SecondaryAlarmValuesOnboardingContent> secondaryAlarmValuesOnboardingContentProvider,
      Provider<EditTimeBlockOnboardingContent> editTimeBlockOnboardingContentProvider) {
    return new SecondaryProfileOnboardingCoordinator_Factory(alarmProfileStoreProvider, secondaryAlarmValuesOnboardingContentProvider, editTimeBlockOnboardingContentProvider);
  }

  /**
   * The store is the first parameter here but the last in the primary coordinator factory, so
   * arguments cannot be copied across the two unchanged.
   */
  public static SecondaryProfileOnboardingCoordinator newInstance(
      GlucoseAlarmProfileStore alarmProfileStore,
      SecondaryAlarmValuesOnboardingContent secondaryAlarmValuesOnboardingContent,
      EditTimeBlockOnboardingContent editTimeBlockOnboardingContent) {
    return new SecondaryProfileOnboardingCoordinator(alarmProfileStore, secondaryAlarmValuesOnboardingContent, editTimeBlockOnboardingContent);
  }
}
