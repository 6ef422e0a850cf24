/*
 * Carries two Function0 callbacks, a title, a subtitle and changed bits. On invoke it hands them,
 * with the cast Composer and Integer arguments, to either a CGM report period function or a
 * logbook date-range input function. Which target runs is fixed by the constructor that built the
 * instance.
 */
package com.meldalio.logbook.feature.report.cgm;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class CgmReportTitledComposableLambda implements Function2 {
  public final int selector;
  public final Function0 first;
  public final Function0 second;
  public final String title;
  public final String subtitle;
  public final int changedBits;

  public CgmReportTitledComposableLambda(String title, String subtitle, Function0 first,
      Function0 second, int changedBits) {
    // Selector 0 sends every invoke to invokeCgmReportPeriod.
    this.selector = 0;
    this.title = title;
    this.subtitle = subtitle;
    this.first = first;
    this.second = second;
    this.changedBits = changedBits;
  }

  /**
   * Passing the Function0 values first sets selector 1. Swapping the argument order at a call site
   * silently switches the target, because the types alone allow both.
   */
  public CgmReportTitledComposableLambda(Function0 first, Function0 second, String title,
      String subtitle, int changedBits) {
    this.selector = 1;
    this.first = first;
    this.second = second;
    this.title = title;
    this.subtitle = subtitle;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Only 0 and 1 are ever stored by the two constructors, so the default branch serves selector
    // 1.
    switch (selector) {
        case 0:
        // Both targets take the same argument order (first, second, title, subtitle, changedBits),
        // then the Composer and Integer.
        return CgmReportViewKt.invokeCgmReportPeriod(first, second, title, subtitle, changedBits, (Composer) p1, (Integer) p2);
        default: {
          return LogbookReportViewKt.pdfCustomDateRangeInputBridge(first, second, title, subtitle, changedBits, (Composer) p1, (Integer) p2);
        }
    }
  }
}
