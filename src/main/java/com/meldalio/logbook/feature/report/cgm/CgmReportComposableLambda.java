/*
 * Holds a Flow, an l2_2 value and an int of changed bits together with a selector. When invoked
 * with a Composer and an Integer, it forwards all five values to one of four static view
 * functions, picked by the selector: two in the CGM report view and two in the logbook report
 * view.
 */
package com.meldalio.logbook.feature.report.cgm;

import androidx.compose.runtime.Composer;

import app.hoverable.l2_2;

import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class CgmReportComposableLambda implements Function2 {
  public final int selector;
  public final Flow state;
  public final l2_2 content;
  public final int changedBits;

  public CgmReportComposableLambda(Flow state, l2_2 content, int changedBits, int selector) {
    this.selector = selector;
    this.state = state;
    this.content = content;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Selectors 0, 1 and 2 map to fixed targets; every other value, negatives included, reaches
    // the default branch.
    switch (selector) {
        case 0:
        // The casts require p1 to be a Composer and p2 an Integer; any other type throws
        // ClassCastException before the target runs.
        return CgmReportViewKt.invokeExternalEffectsLaunch(state, content, changedBits, (Composer) p1, (Integer) p2);
        case 1:
        return CgmReportViewKt.invokeExternalEffectsUpdate(state, content, changedBits, (Composer) p1, (Integer) p2);
        case 2:
        return LogbookReportViewKt.launchExternalEffectsAltBridge(state, content, changedBits, (Composer) p1, (Integer) p2);
        default: {
          return LogbookReportViewKt.launchExternalEffectsBridge(state, content, changedBits, (Composer) p1, (Integer) p2);
        }
    }
  }
}
