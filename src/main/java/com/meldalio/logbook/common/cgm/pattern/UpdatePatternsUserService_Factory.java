/*
 * Builds UpdatePatternsUserService objects for Dagger from three providers: the pattern-update use
 * case, the therapy configuration provider and the app activation observer. create only stores the
 * providers and does not call them. get pulls one value from each provider when an instance is
 * requested and hands the three values to newInstance, which calls the service constructor.
 * newInstance can also be called directly with objects that already exist, which skips the
 * providers.
 */
package com.meldalio.logbook.common.cgm.pattern;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePatternsUserService_Factory implements Factory {

   private final Provider<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider;
   private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;
   private final Provider<AppActivationObserver> appActivationObserverProvider;

   /**
    * The constructor is private, so other classes must go through create, and it does nothing but
    * keep the three providers.
    */
   private UpdatePatternsUserService_Factory(
         Provider<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider,
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
         Provider<AppActivationObserver> appActivationObserverProvider) {
      this.updatePatternsWhenTherapyIsCgmProvider = updatePatternsWhenTherapyIsCgmProvider;
      this.therapyConfigurationProvider = therapyConfigurationProvider;
      this.appActivationObserverProvider = appActivationObserverProvider;
   }

   public static UpdatePatternsUserService_Factory create(
         Provider<UpdatePatternsWhenTherapyIsCgmUseCase> updatePatternsWhenTherapyIsCgmProvider,
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
         Provider<AppActivationObserver> appActivationObserverProvider) {
      return new UpdatePatternsUserService_Factory(updatePatternsWhenTherapyIsCgmProvider, therapyConfigurationProvider, appActivationObserverProvider);
   }

   public static UpdatePatternsUserService newInstance(UpdatePatternsWhenTherapyIsCgmUseCase updatePatternsWhenTherapyIsCgmUseCase, TherapyConfigurationProvider therapyConfigurationProvider, AppActivationObserver appActivationObserver) {
      return new UpdatePatternsUserService(
         updatePatternsWhenTherapyIsCgmUseCase,
         therapyConfigurationProvider,
         appActivationObserver
      );
   }

   @Override
   public UpdatePatternsUserService get() {
      // The three providers are resolved in this order and a new service is built on every call,
      // so this factory never caches a service. Whether the dependencies are shared between
      // services is up to the providers.
      return newInstance(updatePatternsWhenTherapyIsCgmProvider.get(), therapyConfigurationProvider.get(), appActivationObserverProvider.get());
   }
}
