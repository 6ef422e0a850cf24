package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import ys.d_2;
import ys.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryProfileOnboardingCoordinator_Factory implements d_2<PrimaryProfileOnboardingCoordinator> {
  private final g_2<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider;

  private final g_2<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider;

  private final g_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;

  private final g_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;

  private final g_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;

  // Private, so instances come only through create(). Each supplier is stored as given, with no
  // null check.
  private PrimaryProfileOnboardingCoordinator_Factory(
      g_2<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider,
      g_2<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider,
      g_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      g_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      g_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    this.primaryAlarmValuesBindingDelegateProvider = primaryAlarmValuesBindingDelegateProvider;
    this.primaryProfileOverrideDndBindingDelegateProvider = primaryProfileOverrideDndBindingDelegateProvider;
    this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
  }

  @Override
  public PrimaryProfileOnboardingCoordinator get() {
    // All five suppliers are asked in field order on every call, and their results are passed by
    // position. Every parameter has a distinct type, so a reordering fails to compile instead of
    // miswiring.
    return newInstance(primaryAlarmValuesBindingDelegateProvider.get(), primaryProfileOverrideDndBindingDelegateProvider.get(), setBypassDndOnChannelUseCaseProvider.get(), canOpenDnDAccessSettingsUseCaseProvider.get(), isBypassDndEnabledOnAllChannelsUseCaseProvider.get());
  }

  public static PrimaryProfileOnboardingCoordinator_Factory create(
      g_2<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider,
      g_2<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider,
      g_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      g_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      g_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    // Creates a new factory on every call. Only the suppliers are captured, and none of them is
    // asked yet.
    return new PrimaryProfileOnboardingCoordinator_Factory(primaryAlarmValuesBindingDelegateProvider, primaryProfileOverrideDndBindingDelegateProvider, setBypassDndOnChannelUseCaseProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider);
  }

  // Takes ready instances directly. Nothing is checked for null, so a null reaches the
  // coordinator's constructor unchanged.
  public static PrimaryProfileOnboardingCoordinator newInstance(
      PrimaryAlarmValuesBindingDelegate primaryAlarmValuesDelegate,
      PrimaryProfileOverrideDndBindingDelegate primaryProfileOverrideDndDelegate,
      SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase,
      CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase) {
    return new PrimaryProfileOnboardingCoordinator(primaryAlarmValuesDelegate, primaryProfileOverrideDndDelegate, setBypassDndOnChannelUseCase, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase);
  }
}
