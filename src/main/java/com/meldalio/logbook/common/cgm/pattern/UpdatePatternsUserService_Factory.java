package com.meldalio.logbook.common.cgm.pattern;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new UpdatePatternsUserService on every get(). Nothing is cached, so a caller that wants
 * one shared instance must keep the result itself.
 */
public final class UpdatePatternsUserService_Factory implements d_2 {

   private final g_2<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider;
   private final g_2<TherapyConfigurationProvider> therapyConfigurationProvider;
   private final g_2<AppActivationObserver> appActivationObserverProvider;

   /**
    * Private so that instances come only from create(). The three sources are stored and not read
    * until get().
    */
   private UpdatePatternsUserService_Factory(
         g_2<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider,
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider,
         g_2<AppActivationObserver> appActivationObserverProvider) {
      this.updatePatternsWhenTherapyIsCgmProvider = updatePatternsWhenTherapyIsCgmProvider;
      this.therapyConfigurationProvider = therapyConfigurationProvider;
      this.appActivationObserverProvider = appActivationObserverProvider;
   }

   public static UpdatePatternsUserService_Factory create(
         g_2<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider,
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider,
         g_2<AppActivationObserver> appActivationObserverProvider) {
      return new UpdatePatternsUserService_Factory(updatePatternsWhenTherapyIsCgmProvider, therapyConfigurationProvider, appActivationObserverProvider);
   }

   /**
    * Skips the sources entirely. The argument order must match the UpdatePatternsUserService
    * constructor.
    */
   public static UpdatePatternsUserService newInstance(UpdatePatternsWhenTherapyIsCgmUseCase updatePatternsWhenTherapyIsCgmUseCase, TherapyConfigurationProvider therapyConfigurationProvider, AppActivationObserver appActivationObserver) {
      return new UpdatePatternsUserService(
         updatePatternsWhenTherapyIsCgmUseCase,
         therapyConfigurationProvider,
         appActivationObserver
      );
   }

   @Override
   public UpdatePatternsUserService get() {
      // Java evaluates arguments left to right, so the sources are asked in use case, therapy,
      // observer order on each call.
      return newInstance(updatePatternsWhenTherapyIsCgmProvider.get(), therapyConfigurationProvider.get(), appActivationObserverProvider.get());
   }
}
