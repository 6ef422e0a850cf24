/*
 * Gives Dagger ShouldActAsClinicalTrialAppBuildStore objects built from an Android Context taken
 * from a provider. create keeps the provider, get resolves it, and newInstance calls the store
 * constructor with that context.
 */
package com.meldalio.logbook.common.clinicaltrial.activation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldActAsClinicalTrialAppBuildStore_Factory implements Factory {

   private final Provider<Context> contextProvider;

   private ShouldActAsClinicalTrialAppBuildStore_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ShouldActAsClinicalTrialAppBuildStore_Factory create(Provider<Context> contextProvider) {
      return new ShouldActAsClinicalTrialAppBuildStore_Factory(contextProvider);
   }

   public static ShouldActAsClinicalTrialAppBuildStore newInstance(Context context) {
      return new ShouldActAsClinicalTrialAppBuildStore(context);
   }

   @Override
   public ShouldActAsClinicalTrialAppBuildStore get() {
      // The context is fetched on each call and each call creates a new store.
      return newInstance(contextProvider.get());
   }
}
