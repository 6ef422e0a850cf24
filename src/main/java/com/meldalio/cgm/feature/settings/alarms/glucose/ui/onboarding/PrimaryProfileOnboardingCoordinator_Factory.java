/*
 * Supplies PrimaryProfileOnboardingCoordinator instances to Dagger. The coordinator is assembled
 * from six parts: two pieces of onboarding content, the primary alarm values and the Do Not
 * Disturb override; three DnD-related notification use cases; and the GlucoseAlarmProfileStore.
 * create captures one provider per part, and get resolves all six on each call, then builds the
 * coordinator through newInstance. The content providers can be backed by
 * PrimaryAlarmValuesOnboardingContent_Factory and
 * PrimaryProfileOverrideDndOnboardingContent_Factory in this package.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimaryProfileOnboardingCoordinator_Factory implements Factory<PrimaryProfileOnboardingCoordinator> {
  /**
   * Provides the alarm values step. A fresh content object can come from each resolution unless
   * the binding is scoped.
   */
  private final Provider<PrimaryAlarmValuesOnboardingContent> primaryAlarmValuesOnboardingContentProvider;

  /**
   * Provides the Do Not Disturb override step content.
   */
  private final Provider<PrimaryProfileOverrideDndOnboardingContent> primaryProfileOverrideDndOnboardingContentProvider;

  /**
   * The use case that sets DnD bypass on a channel, taken from the android notification dnd
   * package.
   */
  private final Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;

  /**
   * The use case that reports whether the DnD access settings can be opened.
   */
  private final Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;

  /**
   * The use case that checks DnD bypass across all channels, typed as
   * IsBypassDndEnabledOnAllChannelsUseCase.
   */
  private final Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;

  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private PrimaryProfileOnboardingCoordinator_Factory(
      Provider<PrimaryAlarmValuesOnboardingContent> primaryAlarmValuesOnboardingContentProvider,
      Provider<PrimaryProfileOverrideDndOnboardingContent> primaryProfileOverrideDndOnboardingContentProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    this.primaryAlarmValuesOnboardingContentProvider = primaryAlarmValuesOnboardingContentProvider;
    this.primaryProfileOverrideDndOnboardingContentProvider = primaryProfileOverrideDndOnboardingContentProvider;
    this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
  }

  @Override
  public PrimaryProfileOnboardingCoordinator get() {
    // All six providers are queried on each call, left to right in the order declared above. If
    // one throws, for example the third, the last three are never queried and no coordinator
    // results.
    return newInstance(primaryAlarmValuesOnboardingContentProvider.get(), primaryProfileOverrideDndOnboardingContentProvider.get(), setBypassDndOnChannelUseCaseProvider.get(), canOpenDnDAccessSettingsUseCaseProvider.get(), isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), alarmProfileStoreProvider.get());
  }

  public static PrimaryProfileOnboardingCoordinator_Factory create(
      Provider<PrimaryAlarmValuesOnboardingContent> primaryAlarmValuesOnboardingContentProvider,
      Provider<PrimaryProfileOverrideDndOnboardingContent> primaryProfileOverrideDndOnboardingContentProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider) {
    return new PrimaryProfileOnboardingCoordinator_Factory(primaryAlarmValuesOnboardingContentProvider, primaryProfileOverrideDndOnboardingContentProvider, setBypassDndOnChannelUseCaseProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, alarmProfileStoreProvider);
  }

  /**
   * Argument order is content first, then the three DnD use cases, then the store, and it must
   * stay aligned with the coordinator constructor.
   */
  public static PrimaryProfileOnboardingCoordinator newInstance(
      PrimaryAlarmValuesOnboardingContent primaryAlarmValuesOnboardingContent,
      PrimaryProfileOverrideDndOnboardingContent primaryProfileOverrideDndOnboardingContent,
      SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase,
      CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase,
      GlucoseAlarmProfileStore alarmProfileStore) {
    return new PrimaryProfileOnboardingCoordinator(primaryAlarmValuesOnboardingContent, primaryProfileOverrideDndOnboardingContent, setBypassDndOnChannelUseCase, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase, alarmProfileStore);
  }
}
