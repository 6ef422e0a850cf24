package com.meldalio.logbook.common.cgm.stopwarning;

import zt.d_2;
import zt.g_2;

/**
 * Holds a single source for the use case. get() builds a new coordinator every time rather than
 * reusing one.
 */
public final class CgmStopWarningOnDataDeletionCoordinator_Factory implements d_2 {

   private final g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider;

   private CgmStopWarningOnDataDeletionCoordinator_Factory(
         g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
   }

   public static CgmStopWarningOnDataDeletionCoordinator_Factory create(
         g_2<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      return new CgmStopWarningOnDataDeletionCoordinator_Factory(shouldShowCgmStopWarningProvider);
   }

   public static CgmStopWarningOnDataDeletionCoordinator newInstance(ShouldShowWarningOnCgmStopUseCase shouldShowWarningOnCgmStopUseCase) {
      return new CgmStopWarningOnDataDeletionCoordinator(shouldShowWarningOnCgmStopUseCase);
   }

   @Override
   public CgmStopWarningOnDataDeletionCoordinator get() {
      // The use case is asked for at get() time, never at create() time.
      return newInstance(shouldShowCgmStopWarningProvider.get());
   }
}
