/*
 * Builds BlockingScreenTypeNavigationProvider objects for Dagger from eleven
 * CoordinatorDestination values, one for each of these coordinators: account migration, delete
 * account, force login, force update, field safety notice, expanded dark-mode warning, mandatory
 * consent, multi-device warning, AGP onboarding, reminder warning and dawn switch. Each
 * destination pairs a coordinator type with the argument type it takes; force update and dawn
 * switch both take EmptyDestinationArgs. BlockingScreenCoordinator_Factory receives the resulting
 * object as its navigation dependency. create() stores one Provider per destination, get()
 * resolves them in declaration order, and newInstance() forwards them by position to the
 * constructor.
 */
package com.meldalio.logbook.integration.blockingscreen;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningArgs;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningCoordinator;
import com.meldalio.logbook.common.reminder.setting.ReminderWarningArgs;
import com.meldalio.logbook.common.reminder.setting.ReminderWarningCoordinator;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationArgs;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingCoordinator;
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchCoordinator;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeArgs;
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator;
import com.meldalio.logbook.feature.forcelogin.ForceLoginArgs;
import com.meldalio.logbook.feature.forcelogin.ForceLoginCoordinator;
import com.meldalio.logbook.feature.forceupdate.ForceUpdateCoordinator;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentArgs;
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentCoordinator;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockingScreenTypeNavigationProvider_Factory implements Factory<BlockingScreenTypeNavigationProvider> {
  private final Provider<CoordinatorDestination<AccuChekAccountMigrationCoordinator, AccuChekAccountMigrationArgs>> accuChekAccountMigrationProvider;

  /**
   * The names of this list and of the display factory's use cases do not match one to one. Delete
   * account has a destination here but no should-show use case there, and field safety notice
   * appears here where the display side has an in-app message use case.
   */
  private final Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider;

  private final Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> forceLoginProvider;

  /**
   * Force update and dawn switch both use EmptyDestinationArgs, so they differ only in coordinator
   * type. The compiler still tells the two apart by their full generic types, even though both
   * erase to a plain CoordinatorDestination.
   */
  private final Provider<CoordinatorDestination<ForceUpdateCoordinator, EmptyDestinationArgs>> forceUpdateProvider;

  private final Provider<CoordinatorDestination<FieldSafetyNoticeCoordinator, FieldSafetyNoticeArgs>> fieldSafetyNoticeProvider;

  /**
   * Uses the coordinator's nested Args type instead of a separate args class; the AGP onboarding
   * destination does the same.
   */
  private final Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider;

  private final Provider<CoordinatorDestination<MandatoryConsentCoordinator, MandatoryConsentArgs>> mandatoryConsentProvider;

  private final Provider<CoordinatorDestination<MultiDeviceWarningCoordinator, MultiDeviceWarningArgs>> multiDeviceWarningCoordinatorProvider;

  private final Provider<CoordinatorDestination<AgpOnboardingCoordinator, AgpOnboardingCoordinator.Args>> agpOnboardingCoordinatorProvider;

  private final Provider<CoordinatorDestination<ReminderWarningCoordinator, ReminderWarningArgs>> reminderWarningProvider;

  /**
   * Last in every list in this class. A new destination must go into the same position in the
   * fields, the constructor, create(), get() and newInstance(), and all five must agree.
   */
  private final Provider<CoordinatorDestination<DawnSwitchCoordinator, EmptyDestinationArgs>> dawnSwitchProvider;

  /**
   * Private, so instances come only from create(). Providers are stored without null checks and
   * are not resolved until get() runs.
   */
  private BlockingScreenTypeNavigationProvider_Factory(
      Provider<CoordinatorDestination<AccuChekAccountMigrationCoordinator, AccuChekAccountMigrationArgs>> accuChekAccountMigrationProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider,
      Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> forceLoginProvider,
      Provider<CoordinatorDestination<ForceUpdateCoordinator, EmptyDestinationArgs>> forceUpdateProvider,
      Provider<CoordinatorDestination<FieldSafetyNoticeCoordinator, FieldSafetyNoticeArgs>> fieldSafetyNoticeProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<CoordinatorDestination<MandatoryConsentCoordinator, MandatoryConsentArgs>> mandatoryConsentProvider,
      Provider<CoordinatorDestination<MultiDeviceWarningCoordinator, MultiDeviceWarningArgs>> multiDeviceWarningCoordinatorProvider,
      Provider<CoordinatorDestination<AgpOnboardingCoordinator, AgpOnboardingCoordinator.Args>> agpOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<ReminderWarningCoordinator, ReminderWarningArgs>> reminderWarningProvider,
      Provider<CoordinatorDestination<DawnSwitchCoordinator, EmptyDestinationArgs>> dawnSwitchProvider) {
    // The fields are final, so the set of destination providers is fixed for the lifetime of the
    // factory.
    this.accuChekAccountMigrationProvider = accuChekAccountMigrationProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.forceLoginProvider = forceLoginProvider;
    this.forceUpdateProvider = forceUpdateProvider;
    this.fieldSafetyNoticeProvider = fieldSafetyNoticeProvider;
    this.expandedDarkModeWarningCoordinatorDestinationProvider = expandedDarkModeWarningCoordinatorDestinationProvider;
    this.mandatoryConsentProvider = mandatoryConsentProvider;
    this.multiDeviceWarningCoordinatorProvider = multiDeviceWarningCoordinatorProvider;
    this.agpOnboardingCoordinatorProvider = agpOnboardingCoordinatorProvider;
    this.reminderWarningProvider = reminderWarningProvider;
    this.dawnSwitchProvider = dawnSwitchProvider;
  }

  @Override
  public BlockingScreenTypeNavigationProvider get() {
    // Each call resolves every provider once, in field order, and constructs a new navigation
    // provider. Nothing is cached here, so whether the same destination objects are reused depends
    // on how the providers are bound. An exception from one provider stops the providers after it
    // from being asked.
    return newInstance(accuChekAccountMigrationProvider.get(), deleteAccountProvider.get(), forceLoginProvider.get(), forceUpdateProvider.get(), fieldSafetyNoticeProvider.get(), expandedDarkModeWarningCoordinatorDestinationProvider.get(), mandatoryConsentProvider.get(), multiDeviceWarningCoordinatorProvider.get(), agpOnboardingCoordinatorProvider.get(), reminderWarningProvider.get(), dawnSwitchProvider.get());
  }

  /**
   * Parameters follow the same order as the fields and the constructor. Unlike the shared-instance
   * factories for classes with no dependencies, this returns a new factory on every call.
   */
  public static BlockingScreenTypeNavigationProvider_Factory create(
      Provider<CoordinatorDestination<AccuChekAccountMigrationCoordinator, AccuChekAccountMigrationArgs>> accuChekAccountMigrationProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider,
      Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> forceLoginProvider,
      Provider<CoordinatorDestination<ForceUpdateCoordinator, EmptyDestinationArgs>> forceUpdateProvider,
      Provider<CoordinatorDestination<FieldSafetyNoticeCoordinator, FieldSafetyNoticeArgs>> fieldSafetyNoticeProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<CoordinatorDestination<MandatoryConsentCoordinator, MandatoryConsentArgs>> mandatoryConsentProvider,
      Provider<CoordinatorDestination<MultiDeviceWarningCoordinator, MultiDeviceWarningArgs>> multiDeviceWarningCoordinatorProvider,
      Provider<CoordinatorDestination<AgpOnboardingCoordinator, AgpOnboardingCoordinator.Args>> agpOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<ReminderWarningCoordinator, ReminderWarningArgs>> reminderWarningProvider,
      Provider<CoordinatorDestination<DawnSwitchCoordinator, EmptyDestinationArgs>> dawnSwitchProvider) {
    return new BlockingScreenTypeNavigationProvider_Factory(accuChekAccountMigrationProvider, deleteAccountProvider, forceLoginProvider, forceUpdateProvider, fieldSafetyNoticeProvider, expandedDarkModeWarningCoordinatorDestinationProvider, mandatoryConsentProvider, multiDeviceWarningCoordinatorProvider, agpOnboardingCoordinatorProvider, reminderWarningProvider, dawnSwitchProvider);
  }

  /**
   * Parameter names differ from the field names, for example
   * fieldSafetyNoticeCoordinatorDestination against fieldSafetyNoticeProvider, and
   * dawnSwitchCoordinator actually holds a destination. Only position decides where each value
   * lands in the constructor.
   */
  public static BlockingScreenTypeNavigationProvider newInstance(
      CoordinatorDestination<AccuChekAccountMigrationCoordinator, AccuChekAccountMigrationArgs> accuChekAccountMigration,
      CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs> deleteAccount,
      CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs> forceLogin,
      CoordinatorDestination<ForceUpdateCoordinator, EmptyDestinationArgs> forceUpdate,
      CoordinatorDestination<FieldSafetyNoticeCoordinator, FieldSafetyNoticeArgs> fieldSafetyNoticeCoordinatorDestination,
      CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args> expandedDarkModeWarningCoordinatorDestination,
      CoordinatorDestination<MandatoryConsentCoordinator, MandatoryConsentArgs> mandatoryConsentCoordinatorDestination,
      CoordinatorDestination<MultiDeviceWarningCoordinator, MultiDeviceWarningArgs> multiDeviceWarningCoordinatorDestination,
      CoordinatorDestination<AgpOnboardingCoordinator, AgpOnboardingCoordinator.Args> agpOnboardingCoordinatorDestination,
      CoordinatorDestination<ReminderWarningCoordinator, ReminderWarningArgs> reminderWarningCoordinatorDestination,
      CoordinatorDestination<DawnSwitchCoordinator, EmptyDestinationArgs> dawnSwitchCoordinator) {
    // Every argument has a different full generic type, so putting these arguments out of order
    // against the constructor fails to compile instead of routing a destination to the wrong
    // screen.
    return new BlockingScreenTypeNavigationProvider(accuChekAccountMigration, deleteAccount, forceLogin, forceUpdate, fieldSafetyNoticeCoordinatorDestination, expandedDarkModeWarningCoordinatorDestination, mandatoryConsentCoordinatorDestination, multiDeviceWarningCoordinatorDestination, agpOnboardingCoordinatorDestination, reminderWarningCoordinatorDestination, dawnSwitchCoordinator);
  }
}
