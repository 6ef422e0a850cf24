package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import cv.a_2;
import cv.l_2;

/**
 * Forwards $onAction to one of three senders: 0 is primary, 1 is secondary, and any other value is
 * tertiary.
 */
public final class SectionClickAction implements a_2 {
   public final l_2 $onAction;
   public final int $tmp0_rcvr;

   public SectionClickAction(l_2 onAction, int selector) {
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
         default:
            result = PenInsulinDawnTestViewKt.sendTertiaryEvent(this.$onAction);
      }

      return result;
   }
}
