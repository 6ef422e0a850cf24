/*
 * Adapts three single-argument targets to Function1. The stored $activeSheet and the incoming
 * value are sent to the target that $tmp0_rcvr picks, and that target's result is returned.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import kotlin.jvm.functions.Function1;

import app.dispatch6.j1_2;

public final class ActivityCallback implements Function1 {
   public final j1_2 $activeSheet;
   public final int $tmp0_rcvr;

   public ActivityCallback(j1_2 activeSheet, int selector) {
      this.$tmp0_rcvr = selector;
      this.$activeSheet = activeSheet;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch (this.$tmp0_rcvr) {
         case 0:
            result = PenInsulinDawnTestViewKt.applyActiveSheet(this.$activeSheet, (ActiveSheet)value);
            break;
         case 1:
            result = PenInsulinDawnTestViewKt.applyActiveSheetAlternate(this.$activeSheet, (ActiveSheet)value);
            break;
         // Every selector other than 0 or 1 lands here, so the value must then be a String, or the
         // cast throws ClassCastException.
         default:
            result = DateTimePickerViewKt.updateTextValue(this.$activeSheet, (String)value);
      }

      return result;
   }
}
