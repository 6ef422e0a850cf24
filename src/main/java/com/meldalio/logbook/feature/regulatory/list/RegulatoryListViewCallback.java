/*
 * Turns an EventHandler plus a numeric id into a no-argument Callback, so one class stands in for
 * 30 different actions: the regulatory list's back and disclaimer actions, the CGM and logbook
 * report actions with their picker and offline dialogs, and the simplified-settings pager and page
 * selections. The id is fixed at construction and read on each invoke, which forwards the handler
 * to the matching top-level function and returns whatever that function returns. Nothing else is
 * stored, so instances with the same id and handler act alike.
 */
package com.meldalio.logbook.feature.regulatory.list;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;

import callback.Callback;
import callback.EventHandler;

public final class RegulatoryListViewCallback implements Callback {
  /**
   * Selects the target action; each value's meaning is set only by the switch in invoke, so
   * renumbering cases changes which action existing callers trigger.
   */
  public final int $id;
  /**
   * Passed unchanged to the chosen action; this class does nothing else with it.
   */
  public final EventHandler handler;

  public RegulatoryListViewCallback(EventHandler handler, int i) {
    this.$id = i;
    this.handler = handler;
  }

  @Override
  public final Object invoke() {
    int i = this.$id;
    EventHandler eventHandler = this.handler;
    // Cases 2 to 6 and 14 to 19 go to the CGM and logbook report views, 7 to 13 to the report
    // dialogs, and 20 onward, default included, to simplified settings.
    switch (i) {
      case 0:
        return RegulatoryListViewKt.navigateBackAction(eventHandler);
      case 1:
        return RegulatoryListViewKt.showDisclaimerAction(eventHandler);
      case 2:
        return CgmReportViewKt.invokeShowFormatPicker(eventHandler);
      case 3:
        return CgmReportViewKt.invokeShowFromPicker(eventHandler);
      case 4:
        return CgmReportViewKt.invokeShowUntilPicker(eventHandler);
      case 5:
        return CgmReportViewKt.invokeExportAction(eventHandler);
      case 6:
        return CgmReportViewKt.invokeLearnMoreClick(eventHandler);
      case 7:
        return CgmReportFormatPickerDialogKt.dismissAction(eventHandler);
      case 8:
        return CustomTimeSpanPickerDialogKt.dispatchShowPickerParam(eventHandler);
      case 9:
        return CustomTimeSpanPickerDialogKt.dispatchShowPickerState(eventHandler);
      case 10:
        return LogbookReportFormatPickerDialogKt.createDismissAction(eventHandler);
      case 11:
        return OfflineDialogKt.offlineRetryAction(eventHandler);
      case 12:
        return OfflineDialogKt.offlineDismissAction(eventHandler);
      case 13:
        return ReportTimeSpanPickerDialogKt.dismissTimeSpanPickerAction(eventHandler);
      case 14:
        return LogbookReportViewKt.showFormatPickerAction(eventHandler);
      case 15:
        return LogbookReportViewKt.showTimeSpanPickerAction(eventHandler);
      case 16:
        return LogbookReportViewKt.showFromPickerAction(eventHandler);
      case 17:
        return LogbookReportViewKt.showUntilPickerAction(eventHandler);
      case 18:
        return LogbookReportViewKt.exportAction(eventHandler);
      case 19:
        return LogbookReportViewKt.exportFromSubscribeAction(eventHandler);
      case 20:
        return SimplifiedSettingsPagerViewKt.navigateToPageAction(eventHandler);
      case 21:
        return SimplifiedSettingsPagerViewKt.closeSettingsAction(eventHandler);
      case 22:
        return BgMeterPageContentKt.onSelectOther(eventHandler);
      case 23:
        return BgMeterPageContentKt.onSelectDoNotWear(eventHandler);
      case 24:
        return CgmSensorPageContentKt.onSelectSensorType(eventHandler);
      case 25:
        return CgmSensorPageContentKt.onSelectNoSensor(eventHandler);
      case 26:
        return DiabetesTypePageContentKt.onSelectDiabetesType(eventHandler);
      case 27:
        return DiabetesTypePageContentKt.onSelectOtherDiabetesType(eventHandler);
      case 28:
        return DiabetesTypePageContentKt.onDismissDiabetesType(eventHandler);
      // Any id not matched above, including negative values and anything past 28, lands here
      // instead of failing, so an out-of-range id quietly triggers this action.
      default:
        return DiabetesTypePageContentKt.onSelectUnknownDiabetesType(eventHandler);
    }
  }
}
