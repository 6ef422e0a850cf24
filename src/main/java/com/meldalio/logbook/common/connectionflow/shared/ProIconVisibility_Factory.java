package com.meldalio.logbook.common.connectionflow.shared;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds one EnabledFeatureProvider source. A new ProIconVisibility is built on every get().
 */
public final class ProIconVisibility_Factory implements d_2 {

   private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

   private ProIconVisibility_Factory(g_2<EnabledFeatureProvider> enabledFeatureProvider) {
      this.enabledFeatureProvider = enabledFeatureProvider;
   }

   public static ProIconVisibility_Factory create(g_2<EnabledFeatureProvider> enabledFeatureProvider) {
      return new ProIconVisibility_Factory(enabledFeatureProvider);
   }

   public static ProIconVisibility newInstance(EnabledFeatureProvider enabledFeatureProvider) {
      return new ProIconVisibility(enabledFeatureProvider);
   }

   @Override
   public ProIconVisibility get() {
      return newInstance(enabledFeatureProvider.get());
   }
}
