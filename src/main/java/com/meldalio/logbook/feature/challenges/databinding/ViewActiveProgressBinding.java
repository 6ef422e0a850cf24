/*
 * Binds the view_active_progress layout into an existing parent view and exposes a ProgressBar and
 * a text view found inside it. There is no standalone inflate. The layout's views are added
 * straight into parent, and parent itself becomes the root that bind searches and stores.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.challenges.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewActiveProgressBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller passed, not an element of the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressPercentTextView;

  private ViewActiveProgressBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressPercentTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressPercentTextView = progressPercentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; with a null parent, the
    // two-argument inflate would return the views without attaching them, and bind would then
    // receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_active_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiveProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercentTextView;
      AppCompatTextView progressPercentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTextView == null) {
        break missingId;
      }

      return new ViewActiveProgressBinding(rootView, progressBar, progressPercentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
