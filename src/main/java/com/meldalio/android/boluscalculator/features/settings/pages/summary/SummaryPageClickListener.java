/*
 * Routes clicks on the summary page. The index fixed at construction picks the handler for every
 * later click, and one listener class serves all five actions.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} that forwards a click to one of the
 * summary page fragment's handlers, chosen by the action index.
 */
public final class SummaryPageClickListener implements View.OnClickListener {
  public SummaryPageClickListener(SummaryPageFragment fragment, int index) {
    this.fragment = fragment;
    this.action = index;
  }

  public final SummaryPageFragment fragment;

  /**
   * Values 0 to 3 select forward, share, manual and authenticate. Any other value, negative
   * numbers included, selects restart.
   */
  public final int action;

  @Override
  public void onClick(View view) {
    switch(this.action) {
      case 0:
        SummaryPageFragment.onForwardClick$app_release(fragment,view);
        break;

      case 1:
        SummaryPageFragment.onSummaryShareClick$app_release(fragment,view);
        break;

      case 2:
        SummaryPageFragment.onOpenManualClick$app_release(fragment,view);
        break;

      case 3:
        SummaryPageFragment.onAuthenticateClick$app_release(fragment,view);
        break;

      default:
        SummaryPageFragment.onRestartFlowClick$app_release(fragment,view);
    }
  }
}
