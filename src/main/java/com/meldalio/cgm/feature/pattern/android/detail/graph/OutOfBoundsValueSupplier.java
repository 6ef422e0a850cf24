/*
 * Supplies one of two bound values from a captured use case, boxed as a Float.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

// No-argument lambda returning a float from the use case; kind selects which value.
public final class OutOfBoundsValueSupplier implements kotlin.jvm.functions.Function0 {
   public final CgmOutOfBoundsIndicatorUseCase useCase;
   public final int kind;

   public OutOfBoundsValueSupplier(CgmOutOfBoundsIndicatorUseCase useCase, int kind) {
      this.kind = kind;
      this.useCase = useCase;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Kind 0 yields the primary bound and every other kind the secondary. The use case is
      // queried again on each invoke, with nothing cached.
      switch(this.kind) {
      case 0:
         result = Float.valueOf(CgmOutOfBoundsIndicatorUseCase.primaryBoundValue(this.useCase));
         break;
      default:
         result = Float.valueOf(CgmOutOfBoundsIndicatorUseCase.secondaryBoundValue(this.useCase));
      }

      return result;
   }
}
