/*
 * Turns one event callback into a no-argument action, so that a click sends one of three events
 * through $onAction. $tmp0_rcvr picks which event is sent.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionClickAction implements Function0 {
   public final Function1 $onAction;
   public final int $tmp0_rcvr;

   public SectionClickAction(Function1 onAction, int selector) {
      this.$tmp0_rcvr = selector;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$tmp0_rcvr) {
         case 0:
            result = PenInsulinDawnTestViewKt.sendPrimaryEvent(this.$onAction);
            break;
         case 1:
            result = PenInsulinDawnTestViewKt.sendSecondaryEvent(this.$onAction);
            break;
         // Every selector other than 0 and 1, including negative ones, sends the tertiary event.
         default:
            result = PenInsulinDawnTestViewKt.sendTertiaryEvent(this.$onAction);
      }

      return result;
   }
}
