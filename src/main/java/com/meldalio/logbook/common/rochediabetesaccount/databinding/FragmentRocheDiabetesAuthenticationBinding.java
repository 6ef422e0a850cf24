/*
 * Binds the authentication fragment's layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the loading indicator and subtitle text by id
 * and fails with the missing id's resource name if either is absent. The returned object keeps the
 * root plus the two child views, so callers read them without repeated lookups.
 */
package com.meldalio.logbook.common.rochediabetesaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.rochediabetesaccount.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRocheDiabetesAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final TextView subtitleTextView;

  private FragmentRocheDiabetesAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocheDiabetesAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocheDiabetesAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_roche_diabetes_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocheDiabetesAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRocheDiabetesAuthenticationBinding((ConstraintLayout) rootView,
          loadingIndicator, subtitleTextView);
    }
    // Reached only through a break, so id holds the first lookup that failed: if the indicator is
    // found but the subtitle is not, id is R.id.subtitleTextView and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
