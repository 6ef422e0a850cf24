package com.meldalio.logbook.common.cgm.stopwarning;

import zt.d_2;
import zt.g_2;

/**
 * Same shape as the data-deletion factory: one source, and a new logout coordinator for each get()
 * call.
 */
public final class CgmStopWarningOnLogoutCoordinator_Factory implements d_2 {

   private final g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider;

   private CgmStopWarningOnLogoutCoordinator_Factory(
         g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
   }

   public static CgmStopWarningOnLogoutCoordinator_Factory create(
         g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      return new CgmStopWarningOnLogoutCoordinator_Factory(shouldShowCgmStopWarningProvider);
   }

   public static CgmStopWarningOnLogoutCoordinator newInstance(ShouldShowWarningOnCgmStopUseCase shouldShowWarningOnCgmStopUseCase) {
      return new CgmStopWarningOnLogoutCoordinator(shouldShowWarningOnCgmStopUseCase);
   }

   @Override
   public CgmStopWarningOnLogoutCoordinator get() {
      // The source is read only here, so building the factory never touches the use case.
      return newInstance(shouldShowCgmStopWarningProvider.get());
   }
}
