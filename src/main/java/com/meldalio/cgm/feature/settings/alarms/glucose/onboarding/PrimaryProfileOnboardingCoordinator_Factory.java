/*
 * Assembles PrimaryProfileOnboardingCoordinator objects from five dependencies. Two are binding
 * delegates from the same package, for alarm values and for overriding do-not-disturb. Three are
 * do-not-disturb use cases from the notification module: setting bypass on a channel, checking
 * whether the DnD access settings can be opened, and checking bypass on all channels. create
 * stores five Provider handles, and get() resolves them in field order and hands them to
 * newInstance, which calls the coordinator constructor. No other state is kept, so each get()
 * returns a separate coordinator.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryProfileOnboardingCoordinator_Factory implements Factory<PrimaryProfileOnboardingCoordinator> {
  // The two delegate providers come first; the order of these five fields matches the
  // constructor's parameter order, and both get() and newInstance rely on it.
  private final Provider<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider;

  private final Provider<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider;

  private final Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;

  private final Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;

  private final Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;

  // Private, so create is the only entry point; the providers are kept exactly as passed.
  private PrimaryProfileOnboardingCoordinator_Factory(
      Provider<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider,
      Provider<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    this.primaryAlarmValuesBindingDelegateProvider = primaryAlarmValuesBindingDelegateProvider;
    this.primaryProfileOverrideDndBindingDelegateProvider = primaryProfileOverrideDndBindingDelegateProvider;
    this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
  }

  // Arguments are evaluated left to right, so the providers are resolved in the order listed. If
  // one throws, the later providers are not queried and no coordinator is built.
  @Override
  public PrimaryProfileOnboardingCoordinator get() {
    return newInstance(primaryAlarmValuesBindingDelegateProvider.get(), primaryProfileOverrideDndBindingDelegateProvider.get(), setBypassDndOnChannelUseCaseProvider.get(), canOpenDnDAccessSettingsUseCaseProvider.get(), isBypassDndEnabledOnAllChannelsUseCaseProvider.get());
  }

  public static PrimaryProfileOnboardingCoordinator_Factory create(
      Provider<PrimaryAlarmValuesBindingDelegate> primaryAlarmValuesBindingDelegateProvider,
      Provider<PrimaryProfileOverrideDndBindingDelegate> primaryProfileOverrideDndBindingDelegateProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    return new PrimaryProfileOnboardingCoordinator_Factory(primaryAlarmValuesBindingDelegateProvider, primaryProfileOverrideDndBindingDelegateProvider, setBypassDndOnChannelUseCaseProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider);
  }

  // A direct construction path for callers holding concrete instances; the five arguments are
  // forwarded by position, so their order must track the coordinator constructor.
  public static PrimaryProfileOnboardingCoordinator newInstance(
      PrimaryAlarmValuesBindingDelegate primaryAlarmValuesDelegate,
      PrimaryProfileOverrideDndBindingDelegate primaryProfileOverrideDndDelegate,
      SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase,
      CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase) {
    return new PrimaryProfileOnboardingCoordinator(primaryAlarmValuesDelegate, primaryProfileOverrideDndDelegate, setBypassDndOnChannelUseCase, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase);
  }
}
