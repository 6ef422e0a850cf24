/*
 * Makes ShouldShowWarningOnCgmStopUseCase objects for Dagger from a TherapyConfigurationProvider
 * provider. The stored provider is read only inside get, which passes the result to newInstance.
 * newInstance builds the use case around the given configuration provider and can be used without
 * this factory.
 */
package com.meldalio.logbook.common.cgm.stopwarning;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowWarningOnCgmStopUseCase_Factory implements Factory {

   private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

   private ShouldShowWarningOnCgmStopUseCase_Factory(
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
      this.therapyConfigurationProvider = therapyConfigurationProvider;
   }

   public static ShouldShowWarningOnCgmStopUseCase_Factory create(
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
      return new ShouldShowWarningOnCgmStopUseCase_Factory(therapyConfigurationProvider);
   }

   public static ShouldShowWarningOnCgmStopUseCase newInstance(TherapyConfigurationProvider therapyConfigurationProvider) {
      return new ShouldShowWarningOnCgmStopUseCase(therapyConfigurationProvider);
   }

   @Override
   public ShouldShowWarningOnCgmStopUseCase get() {
      // Every call yields a new use case, and whether the configuration provider is shared is up
      // to the provider.
      return newInstance(therapyConfigurationProvider.get());
   }
}
