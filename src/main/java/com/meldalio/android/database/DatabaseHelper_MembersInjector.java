/*
 * Sets DatabaseHelper.pointsCalculator from a provider. injectMembers casts the instance, asks the
 * provider for a PointsCalculator on every call, and assigns it through the static
 * injectPointsCalculator.
 */
package com.meldalio.android.database;

import com.meldalio.android.domain.PointsCalculator;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DatabaseHelper_MembersInjector implements MembersInjector {
   private final Provider pointsCalculatorProvider;

   private DatabaseHelper_MembersInjector(Provider pointsCalculatorProvider) {
      this.pointsCalculatorProvider = pointsCalculatorProvider;
   }

   public static MembersInjector create(Provider pointsCalculatorProvider) {
      return new DatabaseHelper_MembersInjector(pointsCalculatorProvider);
   }

   public static void injectPointsCalculator(DatabaseHelper helper, PointsCalculator pointsCalculator) {
      helper.pointsCalculator = pointsCalculator;
   }

   /**
    * Untyped entry point; an argument that is not a DatabaseHelper fails with ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((DatabaseHelper) instance);
   }

   public void injectMembers(DatabaseHelper helper) {
      injectPointsCalculator(helper, (PointsCalculator)this.pointsCalculatorProvider.get());
   }
}
