package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch6.j1_2;

import java.util.List;

/**
 * The slot types depend on the selector. For 0 to 2, $context must be an Function1 and $activeSheet an
 * ActiveSheet. For any other value they must be a List and a j1_2, or invoke throws
 * ClassCastException.
 */
public final class ScrollAnchorApi35 implements Function0 {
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
            result = PenInsulinDawnTestViewKt.sendSheetEvent((Function1)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         case 1:
            result = PenInsulinDawnTestViewKt.sendSheetSecondaryEvent((Function1)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         case 2:
            result = PenInsulinDawnTestViewKt.sendSheetTertiaryEvent((Function1)this.$context, (ActiveSheet)this.$activeSheet);
            break;
         default:
            result = DateTimePickerViewKt.selectFromOptions((List)this.$context, (j1_2)this.$activeSheet);
      }

      return result;
   }
}
