/*
 * Builds ProIconVisibility objects for Dagger from an EnabledFeatureProvider provider. create
 * stores the provider. get resolves it and passes the result to newInstance, which calls the
 * ProIconVisibility constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProIconVisibility_Factory implements Factory {

   private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

   private ProIconVisibility_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider) {
      this.enabledFeatureProvider = enabledFeatureProvider;
   }

   public static ProIconVisibility_Factory create(Provider<EnabledFeatureProvider> enabledFeatureProvider) {
      return new ProIconVisibility_Factory(enabledFeatureProvider);
   }

   public static ProIconVisibility newInstance(EnabledFeatureProvider enabledFeatureProvider) {
      return new ProIconVisibility(enabledFeatureProvider);
   }

   @Override
   public ProIconVisibility get() {
      // Each call resolves the provider again and returns a new ProIconVisibility.
      return newInstance(enabledFeatureProvider.get());
   }
}
