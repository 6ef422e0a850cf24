/*
 * Routes view clicks on the offset time page to one of two static OffsetTimeFragment handlers,
 * chosen by the dispatchId fixed at construction.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import android.view.View;

public final class OffsetTimeFragmentClickListener implements View.OnClickListener {
  public final int dispatchId;

  public final OffsetTimeFragment fragment;

  public OffsetTimeFragmentClickListener(OffsetTimeFragment fragment, int dispatchId) {
    this.dispatchId = dispatchId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (this.dispatchId) {
      case 0: {
        OffsetTimeFragment.onResetClick(fragment, view);
        return;
      }
      // Any id other than 0 lands here, not only 1, so it opens the explanation handler.
      default: {
        OffsetTimeFragment.onExplanationClick(fragment, view);
        return;
      }
    }
  }
}
