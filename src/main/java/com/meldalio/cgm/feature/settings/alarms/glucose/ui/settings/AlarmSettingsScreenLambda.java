/*
 * Function2 that Compose invokes with a Composer and a change mask. It forwards both, together
 * with the view model and UI state converter captured at construction, to one of two static
 * AlarmSettingsScreen methods.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; lambdaId selects which AlarmSettingsScreen body runs.
public final class AlarmSettingsScreenLambda implements Function2 {
   public final int lambdaId;
   public final AlarmSettingsViewModel viewModel;
   public final AlarmSettingsUiStateConverter alarmSettingsUiStateConverter;

   public AlarmSettingsScreenLambda(AlarmSettingsViewModel viewModel, AlarmSettingsUiStateConverter alarmSettingsUiStateConverter, int lambdaId) {
      super();
      this.lambdaId = lambdaId;
      this.viewModel = viewModel;
      this.alarmSettingsUiStateConverter = alarmSettingsUiStateConverter;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only id 0 selects contentWithTestTag; every other id, including negative ones, falls to
      // contentLambda. The changed argument must be an Integer or the cast throws.
      switch (this.lambdaId) {
         case 0:
            return AlarmSettingsScreen.contentWithTestTag(this.viewModel, this.alarmSettingsUiStateConverter, (Composer)composer, (Integer)changed);
         default:
            return AlarmSettingsScreen.contentLambda(this.viewModel, this.alarmSettingsUiStateConverter, (Composer)composer, (Integer)changed);
      }
   }
}
