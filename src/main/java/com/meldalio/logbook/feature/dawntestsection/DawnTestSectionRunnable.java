/*
 * Runs one of two RecyclerViewExtensionsKt scroll helpers on the stored RecyclerView, so the same
 * class can be posted as either action.
 */
package com.meldalio.logbook.feature.dawntestsection;

import androidx.recyclerview.widget.RecyclerView;

// Shared runnable; index selects the scroll direction.
public final class DawnTestSectionRunnable implements Runnable {
  public final int index;

  public final RecyclerView view;

  public DawnTestSectionRunnable(RecyclerView view, int index) {
    this.index = index;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0: {
        RecyclerViewExtensionsKt.scrollToBottom$lambda$1(this.view);
        break;
        }

      // Any index other than 0 scrolls to the top, not only 1.
      default: {
        RecyclerViewExtensionsKt.scrollToTop$lambda$0(this.view);
        break;
        }

    }
  }
}
