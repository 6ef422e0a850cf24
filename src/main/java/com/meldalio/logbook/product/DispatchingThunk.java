/*
 * Wraps a target object and an int tag as a no-argument Kotlin function, so one class can stand in
 * for two lambdas whose bodies live in other classes.
 */
package com.meldalio.logbook.product;

import kotlin.jvm.functions.Function0;

import lf.SnackbarLocalisation;

public final class DispatchingThunk implements Function0<Object> {
   public final int kind;
   public final Object target;

   public DispatchingThunk(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   // kind selects which captured lambda body runs on the target
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LogbookDawnIntegrityErrorNotifier$notify$1.notify$lambda$0((SnackbarLocalisation) this.target);
         default:
            // Every kind other than 0 lands here, so the target must be a
            // LogbookProductCoordinator or the cast throws ClassCastException.
            return LogbookProductCoordinator.start$lambda$0((LogbookProductCoordinator) this.target);
      }
   }
}
