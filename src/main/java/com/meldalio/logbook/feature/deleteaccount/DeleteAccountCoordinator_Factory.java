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

import zt.d_2;
import zt.g_2;

/**
 * Holds eight providers and resolves all of them on each get(), so every call yields a new
 * DeleteAccountCoordinator.
 */
public final class DeleteAccountCoordinator_Factory implements d_2 {
  private final g_2 shouldShowCgmStopWarningProvider;

  private final g_2 userProfileStoreProvider;

  private final g_2 userSessionProvider;

  private final g_2 deleteAccountAndLogoutProvider;

  private final g_2 resourceProvider;

  private final g_2 cgmStopWarningOnDataDeletionDestinationProvider;

  private final g_2 areNotificationsEnabledProvider;

  private final g_2 userDataDownloadServiceProvider;

  /**
   * Private, so instances come only from create(), whose parameter order this mirrors.
   */
  private DeleteAccountCoordinator_Factory(
      g_2 shouldShowCgmStopWarningProvider,
      g_2 userProfileStoreProvider,
      g_2 userSessionProvider,
      g_2 deleteAccountAndLogoutProvider,
      g_2 resourceProvider,
      g_2 cgmStopWarningOnDataDeletionDestinationProvider,
      g_2 areNotificationsEnabledProvider,
      g_2 userDataDownloadServiceProvider) {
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
    // The casts follow the constructor's parameter order. Swapping two providers of different
    // types is not caught at create() and fails here with ClassCastException.
    return newInstance((ShouldShowWarningOnCgmStopUseCase) shouldShowCgmStopWarningProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (UserSessionProvider) userSessionProvider.get(), (DeleteAccountAndLogoutUseCase) deleteAccountAndLogoutProvider.get(), (ResourceProvider) resourceProvider.get(), (CoordinatorDestination) cgmStopWarningOnDataDeletionDestinationProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (UserDataDownloadService) userDataDownloadServiceProvider.get());
  }

  /**
   * Providers are matched by position alone, so callers must pass them in exactly this sequence.
   * Nothing checks the order before get().
   */
  public static DeleteAccountCoordinator_Factory create(
      g_2 shouldShowCgmStopWarningProvider,
      g_2 userProfileStoreProvider,
      g_2 userSessionProvider,
      g_2 deleteAccountAndLogoutProvider,
      g_2 resourceProvider,
      g_2 cgmStopWarningOnDataDeletionDestinationProvider,
      g_2 areNotificationsEnabledProvider,
      g_2 userDataDownloadServiceProvider) {
    return new DeleteAccountCoordinator_Factory(shouldShowCgmStopWarningProvider, userProfileStoreProvider, userSessionProvider, deleteAccountAndLogoutProvider, resourceProvider, cgmStopWarningOnDataDeletionDestinationProvider, areNotificationsEnabledProvider, userDataDownloadServiceProvider);
  }

  /**
   * The CGM stop warning destination is typed to its coordinator and args, but get() fills it from
   * an unchecked cast of the raw provider value.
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
