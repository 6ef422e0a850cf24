/*
 * Dagger factory for ResolveNutritionObservationsUseCase, which takes no dependencies. create
 * returns one shared factory, while every get builds a new use case through newInstance.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

public final class ResolveNutritionObservationsUseCase_Factory implements dagger.internal.Factory<ResolveNutritionObservationsUseCase> {
   @Override
   public ResolveNutritionObservationsUseCase get() {
      return newInstance();
   }

   public static ResolveNutritionObservationsUseCase_Factory create() {
      return InstanceHolder.INSTANCE;
   }

   public static ResolveNutritionObservationsUseCase newInstance() {
      return new ResolveNutritionObservationsUseCase();
   }

   /**
    * The JVM creates INSTANCE when this nested class is first initialized, for example on the
    * first create call. Class initialization makes this happen once, even across threads.
    */
   public static final class InstanceHolder {
      static final ResolveNutritionObservationsUseCase_Factory INSTANCE = new ResolveNutritionObservationsUseCase_Factory();

      private InstanceHolder() {}
   }
}
