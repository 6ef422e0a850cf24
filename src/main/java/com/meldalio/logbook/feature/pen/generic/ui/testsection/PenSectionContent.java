/*
 * Acts as the recompose callback of a pen test section. When invoked with a Composer and flags, it
 * reruns either the main or the alternate section function with the state, both callbacks and the
 * $changed word captured at construction.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class PenSectionContent implements Function2 {
   /**
    * Flags recorded when the section was built. They are passed on as they are, separate from the
    * flags that invoke receives.
    */
   public final int $changed;
   public final Function1 $onFirst;
   public final Function1 $onSecond;
   public final PenInsulinDawnTestViewModel.State $state;
   public final int $tmp0_rcvr;

   public PenSectionContent(PenInsulinDawnTestViewModel.State state, Function1 onFirst, Function1 onSecond, int changed, int selector) {
      this.$tmp0_rcvr = selector;
      this.$state = state;
      this.$onFirst = onFirst;
      this.$onSecond = onSecond;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch (this.$tmp0_rcvr) {
         case 0:
            result = PenInsulinDawnTestViewKt.recomposeSection(this.$state, this.$onFirst, this.$onSecond, this.$changed, (Composer)composer, (Integer)changed);
            break;
         // Any selector except 0 reruns the alternate section, with the same arguments.
         default:
            result = PenInsulinDawnTestViewKt.recomposeAlternateSection(this.$state, this.$onFirst, this.$onSecond, this.$changed, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}
