package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import cv.a_2;
import cv.l_2;

import app.dispatch6.j1_2;

import java.util.List;

/**
 * The slot types depend on the selector. For 0 to 2, $context must be an l_2 and $activeSheet an
 * ActiveSheet. For any other value they must be a List and a j1_2, or invoke throws
 * ClassCastException.
 */
public final class ScrollAnchorApi35 implements a_2 {
   public final Object $activeSheet;
   public final Object $context;
   public final int $tmp0_rcvr;

   public ScrollAnchorApi35(int selector, Object context, Object activeSheet) {
      this.$tmp0_rcvr = selector;
      this.$context = context;
      this.$activeSheet = activeSheet;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$tmp0_rcvr) {
         case 0:
            result = PenInsulinDawnTestViewKt.sendSheetEvent((l_2)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         case 1:
            result = PenInsulinDawnTestViewKt.sendSheetSecondaryEvent((l_2)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         case 2:
            result = PenInsulinDawnTestViewKt.sendSheetTertiaryEvent((l_2)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         default:
            result = DateTimePickerViewKt.selectFromOptions((List)this.$context, (j1_2)this.$activeSheet);
      }

      return result;
   }
}
