/*
 * Holds typed references to a progress-bar item layout. inflate builds the view tree from
 * statistics_item_progressbar, optionally adds it to a parent, and hands it to bind. bind looks up
 * the LoadingIndicator by id and wraps it and the root in an immutable instance. bind can also be
 * called directly on a view tree that already exists.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.feature.statistics.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatisticsItemProgressbarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  private final FrameLayout rootView;

  public final LoadingIndicator statisticsProgressBar;

  private StatisticsItemProgressbarBinding(FrameLayout rootView,
      LoadingIndicator statisticsProgressBar) {
    this.rootView = rootView;
    this.statisticsProgressBar = statisticsProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static StatisticsItemProgressbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatisticsItemProgressbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; the view is then
    // added by hand. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.statistics_item_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatisticsItemProgressbarBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.statisticsProgressBar;
      LoadingIndicator statisticsProgressBar = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (statisticsProgressBar == null) {
        break missingId;
      }

      return new StatisticsItemProgressbarBinding((FrameLayout) rootView, statisticsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
