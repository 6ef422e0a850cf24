/*
 * Adapts a CgmAlarmSettingsOverviewViewModel and a selector into a no-argument Function0. Each
 * invoke calls one of four static handlers with that view model and returns the handler's result.
 */
package com.meldalio.cgm.feature.settings.alarms.overview;

import kotlin.jvm.functions.Function0;

// Runs one of the view model's actions, chosen by the selector.
public final class CgmAlarmSettingsOverviewAction implements Function0 {
   public final int selector;
   public final CgmAlarmSettingsOverviewViewModel viewModel;

   public CgmAlarmSettingsOverviewAction(CgmAlarmSettingsOverviewViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      CgmAlarmSettingsOverviewViewModel viewModel = this.viewModel;
      Object result;
      // 0 runs the initial handler, 1 the open handler and 2 the edit handler. 3, or any other
      // value, runs the close handler.
      switch(this.selector) {
      case 0:
         result = CgmAlarmSettingsOverviewViewModel.handleInitialAction(viewModel);
         break;
      case 1:
         result = CgmAlarmSettingsOverviewViewModel.handleOpenAction(viewModel);
         break;
      case 2:
         result = CgmAlarmSettingsOverviewViewModel.handleEditAction(viewModel);
         break;
      default:
         result = CgmAlarmSettingsOverviewViewModel.handleCloseAction(viewModel);
      }

      return result;
   }
}
