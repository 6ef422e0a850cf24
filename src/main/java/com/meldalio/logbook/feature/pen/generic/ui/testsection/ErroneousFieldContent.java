/*
 * Adapts two section-content functions to Function3. The state and change callback captured at
 * construction are joined with the scope, Composer and flags given at call time, then forwarded to
 * the function that $tmp0_rcvr picks.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import y.a0_2;

public final class ErroneousFieldContent implements Function3 {
   public final Function1 $onChange;
   public final PenInsulinDawnTestViewModel.State $state;
   public final int $tmp0_rcvr;

   public ErroneousFieldContent(PenInsulinDawnTestViewModel.State state, Function1 onChange, int selector) {
      this.$tmp0_rcvr = selector;
      this.$state = state;
      this.$onChange = onChange;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      Object result;
      switch (this.$tmp0_rcvr) {
         case 0:
            result = PenInsulinDawnTestViewKt.sectionContent(this.$state, this.$onChange, (a0_2)scope, (Composer)composer, (Integer)changed);
            break;
         // Any selector other than 0 picks the alternate content. In both branches the third
         // argument must be a boxed Integer, or the cast throws.
         default:
            result = PenInsulinDawnTestViewKt.alternateSectionContent(this.$state, this.$onChange, (a0_2)scope, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}
