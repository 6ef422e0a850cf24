/*
 * Wraps a ScreenScope as a function of a Composer and an int that renders the report tabs,
 * choosing by id between the preview and the real tab row.
 */
package com.meldalio.logbook.feature.report;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import screen.ScreenScope;

public final class ReportTabRowContent implements Function2 {
  public final int $id;

  public final ScreenScope tabRowState;

  public ReportTabRowContent(ScreenScope screenScope, int i) {
    this.$id = i;
    this.tabRowState = screenScope;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.$id;
    Composer composer = (Composer) obj;
    int intValue = (Integer) obj2;
    ScreenScope screenScope = this.tabRowState;
    // Only id 0 reaches the preview; every other id renders the tabs.
    switch (i) {
      case 0:
        return ReportTabRowKt.previewReportTabRow(screenScope, composer, intValue);
      default:
        return ReportTabRowKt.renderReportTabs(screenScope, composer, intValue);
    }
  }
}
