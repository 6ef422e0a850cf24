/*
 * Builds BlockingScreenTypeDisplayProvider objects for Dagger from a DispatcherProvider plus ten
 * use cases, one for each of these screens: force login, expanded dark-mode warning, force update,
 * mandatory consent, reminder setting warning, multi-device warning, account migration, AGP
 * onboarding, in-app message blocking screen and dawn switch. Five use cases arrive wrapped in
 * BridgeInstance and five come directly. The wrappers are passed on unopened, so the display
 * provider receives the bridges themselves. create() stores the eleven providers, get() resolves
 * them in declaration order, and newInstance() forwards them by position to the constructor.
 * BlockingScreenService_Factory consumes the result.
 */
package com.meldalio.logbook.integration.blockingscreen;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;
import com.meldalio.logbook.feature.dawnswitch.ShouldShowDawnSwitchUseCase;
import com.meldalio.logbook.feature.fieldsafetynotice.ShouldShowInAppMessageBlockingScreenUseCase;
import com.meldalio.logbook.feature.forcelogin.ShouldShowForceLoginUseCase;
import com.meldalio.logbook.feature.forceupdate.ShouldShowForceUpdateUseCase;
import com.meldalio.logbook.feature.mandatoryconsent.ShouldShowMandatoryConsentUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowAgpOnboardingUseCase;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockingScreenTypeDisplayProvider_Factory implements Factory<BlockingScreenTypeDisplayProvider> {
  /**
   * Resolved first in get(), and passed as the constructor's first argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShouldShowForceLoginUseCase> shouldShowForceLoginProvider;

  private final Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  private final Provider<ShouldShowForceUpdateUseCase> shouldShowForceUpdateProvider;

  /**
   * This is a Provider of a BridgeInstance, so get() yields the bridge, not the mandatory-consent
   * use case. The same two levels of wrapping apply to the multi-device, account-migration, in-app
   * message and dawn-switch fields.
   */
  private final Provider<BridgeInstance<ShouldShowMandatoryConsentUseCase>> shouldShowMandatoryConsentBridgeProvider;

  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  private final Provider<BridgeInstance<ShouldShowMultiDeviceWarningUseCase>> shouldShowMultiDeviceWarningBridgeProvider;

  private final Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> shouldShowAccuChekAccountMigrationBridgeProvider;

  /**
   * Unlike several of its neighbours, this use case is injected directly, with no BridgeInstance
   * wrapper, to match the constructor parameter type.
   */
  private final Provider<ShouldShowAgpOnboardingUseCase> shouldShowAgpOnboardingProvider;

  private final Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> shouldShowInAppMessageBlockingScreenBridgeProvider;

  private final Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> shouldShowDawnSwitchBridgeProvider;

  /**
   * Private, so instances come only from create(). All eleven providers are stored as given, with
   * no null checks, and none is read until get() runs. A provider that cannot yet produce its
   * value therefore does not make building the factory fail.
   */
  private BlockingScreenTypeDisplayProvider_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShouldShowForceLoginUseCase> shouldShowForceLoginProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<ShouldShowForceUpdateUseCase> shouldShowForceUpdateProvider,
      Provider<BridgeInstance<ShouldShowMandatoryConsentUseCase>> shouldShowMandatoryConsentBridgeProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<BridgeInstance<ShouldShowMultiDeviceWarningUseCase>> shouldShowMultiDeviceWarningBridgeProvider,
      Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> shouldShowAccuChekAccountMigrationBridgeProvider,
      Provider<ShouldShowAgpOnboardingUseCase> shouldShowAgpOnboardingProvider,
      Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> shouldShowInAppMessageBlockingScreenBridgeProvider,
      Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> shouldShowDawnSwitchBridgeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.shouldShowForceLoginProvider = shouldShowForceLoginProvider;
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.shouldShowForceUpdateProvider = shouldShowForceUpdateProvider;
    this.shouldShowMandatoryConsentBridgeProvider = shouldShowMandatoryConsentBridgeProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
    this.shouldShowMultiDeviceWarningBridgeProvider = shouldShowMultiDeviceWarningBridgeProvider;
    this.shouldShowAccuChekAccountMigrationBridgeProvider = shouldShowAccuChekAccountMigrationBridgeProvider;
    this.shouldShowAgpOnboardingProvider = shouldShowAgpOnboardingProvider;
    this.shouldShowInAppMessageBlockingScreenBridgeProvider = shouldShowInAppMessageBlockingScreenBridgeProvider;
    this.shouldShowDawnSwitchBridgeProvider = shouldShowDawnSwitchBridgeProvider;
  }

  @Override
  public BlockingScreenTypeDisplayProvider get() {
    // Each call resolves all eleven providers in field order and builds a new display provider;
    // the factory itself caches nothing. If any provider throws, the ones after it are never asked
    // and no display provider is built. Argument order must match the constructor, but every
    // parameter type differs, so a swapped pair fails to compile rather than wiring a use case
    // into the wrong slot.
    return newInstance(dispatcherProvider.get(), shouldShowForceLoginProvider.get(), shouldShowExpandedDarkModeWarningProvider.get(), shouldShowForceUpdateProvider.get(), shouldShowMandatoryConsentBridgeProvider.get(), shouldShowReminderSettingWarningProvider.get(), shouldShowMultiDeviceWarningBridgeProvider.get(), shouldShowAccuChekAccountMigrationBridgeProvider.get(), shouldShowAgpOnboardingProvider.get(), shouldShowInAppMessageBlockingScreenBridgeProvider.get(), shouldShowDawnSwitchBridgeProvider.get());
  }

  /**
   * Takes the providers in the same order as the fields, the constructor and newInstance(). It
   * returns a new factory on each call, unlike the shared-instance factories for classes with no
   * dependencies.
   */
  public static BlockingScreenTypeDisplayProvider_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShouldShowForceLoginUseCase> shouldShowForceLoginProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<ShouldShowForceUpdateUseCase> shouldShowForceUpdateProvider,
      Provider<BridgeInstance<ShouldShowMandatoryConsentUseCase>> shouldShowMandatoryConsentBridgeProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<BridgeInstance<ShouldShowMultiDeviceWarningUseCase>> shouldShowMultiDeviceWarningBridgeProvider,
      Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> shouldShowAccuChekAccountMigrationBridgeProvider,
      Provider<ShouldShowAgpOnboardingUseCase> shouldShowAgpOnboardingProvider,
      Provider<BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>> shouldShowInAppMessageBlockingScreenBridgeProvider,
      Provider<BridgeInstance<ShouldShowDawnSwitchUseCase>> shouldShowDawnSwitchBridgeProvider) {
    return new BlockingScreenTypeDisplayProvider_Factory(dispatcherProvider, shouldShowForceLoginProvider, shouldShowExpandedDarkModeWarningProvider, shouldShowForceUpdateProvider, shouldShowMandatoryConsentBridgeProvider, shouldShowReminderSettingWarningProvider, shouldShowMultiDeviceWarningBridgeProvider, shouldShowAccuChekAccountMigrationBridgeProvider, shouldShowAgpOnboardingProvider, shouldShowInAppMessageBlockingScreenBridgeProvider, shouldShowDawnSwitchBridgeProvider);
  }

  /**
   * Accepts values that are already resolved, including the BridgeInstance wrappers unopened, and
   * hands them straight to the constructor. Some parameter names differ in style from the others;
   * for example, shouldShowMultiDeviceWarningUseCase actually holds a bridge. Only position
   * decides where each value goes.
   */
  public static BlockingScreenTypeDisplayProvider newInstance(
      DispatcherProvider dispatcherProvider, ShouldShowForceLoginUseCase shouldShowForceLoginUseCase,
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningUseCase,
      ShouldShowForceUpdateUseCase shouldShowForceUpdateUseCase,
      BridgeInstance<ShouldShowMandatoryConsentUseCase> shouldShowMandatoryConsentUseCaseBridge,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarningUseCase,
      BridgeInstance<ShouldShowMultiDeviceWarningUseCase> shouldShowMultiDeviceWarningUseCase,
      BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationUseCase,
      ShouldShowAgpOnboardingUseCase shouldShowAgpOnboarding,
      BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase> shouldShowInAppMessageBlockingScreenUseCaseBridge,
      BridgeInstance<ShouldShowDawnSwitchUseCase> shouldShowDawnSwitchUseCase) {
    // Uses no state of this factory, so the result is the same whether newInstance() is reached
    // through get() or called directly with the same values.
    return new BlockingScreenTypeDisplayProvider(dispatcherProvider, shouldShowForceLoginUseCase, shouldShowExpandedDarkModeWarningUseCase, shouldShowForceUpdateUseCase, shouldShowMandatoryConsentUseCaseBridge, shouldShowReminderSettingWarningUseCase, shouldShowMultiDeviceWarningUseCase, shouldShowAccuChekAccountMigrationUseCase, shouldShowAgpOnboarding, shouldShowInAppMessageBlockingScreenUseCaseBridge, shouldShowDawnSwitchUseCase);
  }
}
