package com.meldalio.logbook.common.cgm.stopwarning;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Produces a new ShouldShowWarningOnCgmStopUseCase on each get(). Both coordinator factories in
 * this package take it as their only dependency.
 */
public final class ShouldShowWarningOnCgmStopUseCase_Factory implements d_2 {

   private final g_2<TherapyConfigurationProvider> therapyConfigurationProvider;

   private ShouldShowWarningOnCgmStopUseCase_Factory(
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider) {
      this.therapyConfigurationProvider = therapyConfigurationProvider;
   }

   public static ShouldShowWarningOnCgmStopUseCase_Factory create(
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider) {
      return new ShouldShowWarningOnCgmStopUseCase_Factory(therapyConfigurationProvider);
   }

   public static ShouldShowWarningOnCgmStopUseCase newInstance(TherapyConfigurationProvider therapyConfigurationProvider) {
      return new ShouldShowWarningOnCgmStopUseCase(therapyConfigurationProvider);
   }

   @Override
   public ShouldShowWarningOnCgmStopUseCase get() {
      // Goes through newInstance so both creation paths share one construction point.
      return newInstance(therapyConfigurationProvider.get());
   }
}
