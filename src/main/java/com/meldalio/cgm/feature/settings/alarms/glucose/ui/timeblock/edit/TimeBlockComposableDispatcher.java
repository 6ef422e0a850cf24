/*
 * Wraps one Function0 action as a Function2 that takes a composer and flags. On invoke it passes
 * the action, the composer and the flags to one of seven composables, picked by selector. The
 * selector is final and is set at construction, so a given instance always targets the same
 * composable.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;

import kotlin.jvm.functions.Function2;

// Forwards a composable call with the captured action to the target chosen by the selector.
public final class TimeBlockComposableDispatcher implements Function2 {
   public final int selector;
   public final Function0 action;

   /**
    * The selector is not range-checked. An unknown value does not fail; it quietly selects the
    * default target.
    */
   public TimeBlockComposableDispatcher(int selector, Function0 action) {
      this.selector = selector;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Function0 action = this.action;
      // Selectors 0 to 5 map to the six named targets. Selector 6, and any other value including
      // negative ones, goes to QueryModifiedSinceFilterPreviewContent.
      switch(this.selector) {
      case 0:
         return EditTimeBlockDialogKt.EditTimeBlockDialogActions(action, (Composer)composer, (Integer)flags);
      case 1:
         return CustomTimeSpanPickerDialogKt.CustomTimeSpanPickerDialogContent(action, (Composer)composer, (Integer)flags);
      case 2:
         return FoodTypeTagAiTaggerScreenKt.FoodTypeAiTaggerBackButton(action, (Composer)composer, (Integer)flags);
      case 3:
         return FoodTypeTagAiTaggerScreenKt.FoodTypeAiTaggerScreenTopBar(action, (Composer)composer, (Integer)flags);
      case 4:
         return QueryModifiedSinceFilterViewKt.QueryModifiedSinceFilterTitle(action, (Composer)composer, (Integer)flags);
      case 5:
         return QueryModifiedSinceFilterViewKt.QueryModifiedSinceFilterSelection(action, (Composer)composer, (Integer)flags);
      default:
         return QueryModifiedSinceFilterViewKt.QueryModifiedSinceFilterPreviewContent(action, (Composer)composer, (Integer)flags);
      }
   }
}
