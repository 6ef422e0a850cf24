/*
 * Creates SettingsCoordinator for Dagger from nine dependencies: several navigators, two
 * CoordinatorDestinations for the change-password and delete-account flows, the current activity,
 * a product restarter and the user session. Each dependency sits behind a Provider until get()
 * runs. get() resolves all nine and passes them to newInstance, whose constructor call fixes the
 * argument order. Wiring code builds the factory through create(), while newInstance serves
 * callers that already hold resolved values.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.crossmodulenavigation.BasalRateSettingsNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.CameraNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.membershipinfo.MembershipInfoCallToActionNavigator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.changepassword.ChangePasswordArgs;
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsCoordinator_Factory implements Factory<SettingsCoordinator> {
  private final Provider<BasalRateSettingsNavigator> basalRateSettingsNavigatorProvider;

  private final Provider<CameraNavigator> cameraNavigatorProvider;

  /**
   * The two CoordinatorDestination fields differ only in their type arguments. Dagger treats
   * ChangePasswordCoordinator with ChangePasswordArgs and DeleteAccountCoordinator with
   * DeleteAccountArgs as separate keys, so each needs its own binding.
   */
  private final Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> changePasswordProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider;

  private final Provider<MedicationNavigator> medicationNavigatorProvider;

  private final Provider<MembershipInfoCallToActionNavigator> membershipInfoNavigatorProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Stores the nine Providers without calling any of them, so constructing the factory requests no
   * session, activity or navigator.
   */
  public SettingsCoordinator_Factory(
      Provider<BasalRateSettingsNavigator> basalRateSettingsNavigatorProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> changePasswordProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<MembershipInfoCallToActionNavigator> membershipInfoNavigatorProvider,
      Provider<ProductRestarter> productRestarterProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.basalRateSettingsNavigatorProvider = basalRateSettingsNavigatorProvider;
    this.cameraNavigatorProvider = cameraNavigatorProvider;
    this.changePasswordProvider = changePasswordProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.medicationNavigatorProvider = medicationNavigatorProvider;
    this.membershipInfoNavigatorProvider = membershipInfoNavigatorProvider;
    this.productRestarterProvider = productRestarterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SettingsCoordinator get() {
    // The Providers are resolved in declaration order on every call, so the current activity and
    // the user session are requested anew each time a coordinator is built rather than once per
    // factory. If any Provider throws, the call stops before the constructor runs.
    return newInstance(basalRateSettingsNavigatorProvider.get(), cameraNavigatorProvider.get(), changePasswordProvider.get(), currentActivityProvider.get(), deleteAccountProvider.get(), medicationNavigatorProvider.get(), membershipInfoNavigatorProvider.get(), productRestarterProvider.get(), userSessionProvider.get());
  }

  public static SettingsCoordinator_Factory create(
      Provider<BasalRateSettingsNavigator> basalRateSettingsNavigatorProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> changePasswordProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> deleteAccountProvider,
      Provider<MedicationNavigator> medicationNavigatorProvider,
      Provider<MembershipInfoCallToActionNavigator> membershipInfoNavigatorProvider,
      Provider<ProductRestarter> productRestarterProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SettingsCoordinator_Factory(basalRateSettingsNavigatorProvider, cameraNavigatorProvider, changePasswordProvider, currentActivityProvider, deleteAccountProvider, medicationNavigatorProvider, membershipInfoNavigatorProvider, productRestarterProvider, userSessionProvider);
  }

  /**
   * Parameters such as cameraNavigatorProvider, changePasswordProvider and
   * productRestarterProvider keep a Provider suffix but hold resolved objects. They are forwarded
   * unchanged, in the same order, to the SettingsCoordinator constructor.
   */
  public static SettingsCoordinator newInstance(
      BasalRateSettingsNavigator basalRateSettingsNavigator, CameraNavigator cameraNavigatorProvider,
      CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs> changePasswordProvider,
      CurrentActivityProvider currentActivityProvider,
      CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs> deleteAccountProvider,
      MedicationNavigator medicationNavigator,
      MembershipInfoCallToActionNavigator membershipInfoNavigator,
      ProductRestarter productRestarterProvider, UserSessionProvider userSessionProvider) {
    return new SettingsCoordinator(basalRateSettingsNavigator, cameraNavigatorProvider, changePasswordProvider, currentActivityProvider, deleteAccountProvider, medicationNavigator, membershipInfoNavigator, productRestarterProvider, userSessionProvider);
  }
}
