package com.meldalio.logbook.common.clinicaltrial.activation;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ShouldActAsClinicalTrialAppBuildStore on each get(), passing it the Context the
 * source returns at that call.
 */
public final class ShouldActAsClinicalTrialAppBuildStore_Factory implements d_2 {

   private final g_2<Context> contextProvider;

   private ShouldActAsClinicalTrialAppBuildStore_Factory(g_2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ShouldActAsClinicalTrialAppBuildStore_Factory create(g_2<Context> contextProvider) {
      return new ShouldActAsClinicalTrialAppBuildStore_Factory(contextProvider);
   }

   public static ShouldActAsClinicalTrialAppBuildStore newInstance(Context context) {
      return new ShouldActAsClinicalTrialAppBuildStore(context);
   }

   @Override
   public ShouldActAsClinicalTrialAppBuildStore get() {
      return newInstance(contextProvider.get());
   }
}
