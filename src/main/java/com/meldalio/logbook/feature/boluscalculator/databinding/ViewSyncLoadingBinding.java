/*
 * Binds the sync-loading layout to typed fields. inflate() creates the hierarchy from
 * R.layout.view_sync_loading and then defers to bind(). bind() looks up the cancel button and the
 * loading view by id and fails at once if either is missing. The resulting object holds the root
 * ConstraintLayout and both child views.
 */
package com.meldalio.logbook.feature.boluscalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.boluscalculator.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingview.core.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class ViewSyncLoadingBinding implements ViewBinding {
  @NonNull
  public final SpringButton cancelButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  private final ConstraintLayout rootView;

  private ViewSyncLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton cancelButton, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyncLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSyncLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent,
    // which bind() needs. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_sync_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSyncLoadingBinding bind(@NonNull View rootView) {
    // i tracks the id being looked up, so the exception names the first missing view; if
    // cancelButton is found but loadingView is not, i is R.id.loadingView.
    int i = R.id.cancelButton;
    SpringButton cancelButton = (SpringButton) ViewBindings.findChildViewById(rootView, i);
    if (cancelButton != null) {
      i = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, i);
      if (loadingView != null) {
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ViewSyncLoadingBinding((ConstraintLayout) rootView, cancelButton, loadingView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
