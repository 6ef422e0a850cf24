/*
 * Supplies the delete-account coordinator through dependency injection by holding one provider per
 * constructor dependency and resolving all eight whenever get is called. create wraps the
 * providers without touching them, get casts each provided value to its expected type and hands
 * them to newInstance, and newInstance calls the coordinator constructor directly. Providers are
 * matched purely by position, so create, the private constructor, get and newInstance must keep
 * the same argument order.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionArgs;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator;
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountCoordinator_Factory implements Factory {
  /**
   * Supplies the CGM stop warning check that becomes the first coordinator argument, received in
   * newInstance under the parameter name shouldShowCgmStopWarningOnLoginUseCase.
   */
  private final Provider shouldShowCgmStopWarningProvider;

  private final Provider userProfileStoreProvider;

  private final Provider userSessionProvider;

  private final Provider deleteAccountAndLogoutProvider;

  private final Provider resourceProvider;

  /**
   * Yields the navigation destination for the CGM stop warning screen; get casts its value only to
   * the raw CoordinatorDestination type, so the two type arguments are not checked there.
   */
  private final Provider cgmStopWarningOnDataDeletionDestinationProvider;

  private final Provider areNotificationsEnabledProvider;

  private final Provider userDataDownloadServiceProvider;

  /**
   * Private, so construction goes only through create, and no provider is called until get runs.
   */
  private DeleteAccountCoordinator_Factory(
      Provider shouldShowCgmStopWarningProvider,
      Provider userProfileStoreProvider,
      Provider userSessionProvider,
      Provider deleteAccountAndLogoutProvider,
      Provider resourceProvider,
      Provider cgmStopWarningOnDataDeletionDestinationProvider,
      Provider areNotificationsEnabledProvider,
      Provider userDataDownloadServiceProvider) {
    this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.deleteAccountAndLogoutProvider = deleteAccountAndLogoutProvider;
    this.resourceProvider = resourceProvider;
    this.cgmStopWarningOnDataDeletionDestinationProvider = cgmStopWarningOnDataDeletionDestinationProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.userDataDownloadServiceProvider = userDataDownloadServiceProvider;
  }

  @Override
  public DeleteAccountCoordinator get() {
    // Resolves every provider on each call, in declaration order, and builds a new coordinator; a
    // provider yielding a value of the wrong class throws ClassCastException at this point rather
    // than when the factory is created.
    return newInstance((ShouldShowWarningOnCgmStopUseCase) shouldShowCgmStopWarningProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (DeleteAccountAndLogoutUseCase) deleteAccountAndLogoutProvider.get(), (ResourceProvider) resourceProvider.get(), (CoordinatorDestination) cgmStopWarningOnDataDeletionDestinationProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (UserDataDownloadService) userDataDownloadServiceProvider.get());
  }

  public static DeleteAccountCoordinator_Factory create(
      Provider shouldShowCgmStopWarningProvider,
      Provider userProfileStoreProvider,
      Provider userSessionProvider,
      Provider deleteAccountAndLogoutProvider,
      Provider resourceProvider,
      Provider cgmStopWarningOnDataDeletionDestinationProvider,
      Provider areNotificationsEnabledProvider,
      Provider userDataDownloadServiceProvider) {
    return new DeleteAccountCoordinator_Factory(shouldShowCgmStopWarningProvider, userProfileStoreProvider, userSessionProvider, deleteAccountAndLogoutProvider, resourceProvider, cgmStopWarningOnDataDeletionDestinationProvider, areNotificationsEnabledProvider, userDataDownloadServiceProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly; the generic
   * destination type is checked here at compile time, unlike the raw cast in get.
   */
  public static DeleteAccountCoordinator newInstance(
      ShouldShowWarningOnCgmStopUseCase shouldShowCgmStopWarningOnLoginUseCase,
      UserProfileStore userProfileStore, UserSessionProvider userSessionProvider,
      DeleteAccountAndLogoutUseCase deleteAccountAndLogout, ResourceProvider resourceProvider,
      CoordinatorDestination<CgmStopWarningOnDataDeletionCoordinator, CgmStopWarningOnDataDeletionArgs> cgmStopWarningOnDataDeletionDestination,
      AreNotificationsEnabledUseCase areNotificationsEnabled,
      UserDataDownloadService userDataDownloadService) {
    return new DeleteAccountCoordinator(shouldShowCgmStopWarningOnLoginUseCase, userProfileStore, userSessionProvider, deleteAccountAndLogout, resourceProvider, cgmStopWarningOnDataDeletionDestination, areNotificationsEnabled, userDataDownloadService);
  }
}
