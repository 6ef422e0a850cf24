package com.meldalio.android.boluscalculator.features.settings.pages.welcome;

import android.view.View;

// Click listener that dispatches to one of the fragment's click handlers selected by id.
public final class WelcomePageClickListener implements View.OnClickListener {
  public final WelcomePageFragment fragment;

  public final int id;

  public WelcomePageClickListener(WelcomePageFragment fragment, int id) {
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    // Id 0 runs onStartSetupClicked. Every other id runs onReadManualClicked. The clicked view is
    // passed through unchanged either way.
    switch (id) {
      case 0: {
        WelcomePageFragment.onStartSetupClicked(fragment, view);
        return;
      }
      default: {
        WelcomePageFragment.onReadManualClicked(fragment, view);
        return;
      }
    }
  }
}
