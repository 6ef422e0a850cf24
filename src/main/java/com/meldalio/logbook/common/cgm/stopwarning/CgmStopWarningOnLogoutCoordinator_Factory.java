/*
 * Builds CgmStopWarningOnLogoutCoordinator objects for Dagger and takes their single
 * ShouldShowWarningOnCgmStopUseCase dependency from a provider. create stores the provider, get
 * resolves it when asked, and newInstance runs the coordinator constructor. newInstance can also
 * be called directly with a use case that already exists.
 */
package com.meldalio.logbook.common.cgm.stopwarning;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmStopWarningOnLogoutCoordinator_Factory implements Factory {

   private final Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider;

   private CgmStopWarningOnLogoutCoordinator_Factory(
         Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
   }

   public static CgmStopWarningOnLogoutCoordinator_Factory create(
         Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider) {
      return new CgmStopWarningOnLogoutCoordinator_Factory(shouldShowCgmStopWarningProvider);
   }

   public static CgmStopWarningOnLogoutCoordinator newInstance(ShouldShowWarningOnCgmStopUseCase shouldShowWarningOnCgmStopUseCase) {
      return new CgmStopWarningOnLogoutCoordinator(shouldShowWarningOnCgmStopUseCase);
   }

   @Override
   public CgmStopWarningOnLogoutCoordinator get() {
      // Returns a new coordinator on every call, and the use case is fetched from the provider at
      // this moment.
      return newInstance(shouldShowCgmStopWarningProvider.get());
   }
}
