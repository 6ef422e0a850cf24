/*
 * Creates CgmStopWarningOnDataDeletionCoordinator objects for Dagger from a provider of
 * ShouldShowWarningOnCgmStopUseCase. create only records the provider. get asks the provider for a
 * use case and passes it to newInstance, which calls the coordinator constructor.
 */
package com.meldalio.logbook.common.cgm.stopwarning;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmStopWarningOnDataDeletionCoordinator_Factory implements Factory {

   private final Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider;

   private CgmStopWarningOnDataDeletionCoordinator_Factory(
         Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
   }

   public static CgmStopWarningOnDataDeletionCoordinator_Factory create(
         Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      return new CgmStopWarningOnDataDeletionCoordinator_Factory(shouldShowCgmStopWarningProvider);
   }

   public static CgmStopWarningOnDataDeletionCoordinator newInstance(ShouldShowWarningOnCgmStopUseCase shouldShowWarningOnCgmStopUseCase) {
      return new CgmStopWarningOnDataDeletionCoordinator(shouldShowWarningOnCgmStopUseCase);
   }

   @Override
   public CgmStopWarningOnDataDeletionCoordinator get() {
      // The provider is queried on each call and a new coordinator is returned every time, so this
      // factory does not share coordinators.
      return newInstance(shouldShowCgmStopWarningProvider.get());
   }
}
