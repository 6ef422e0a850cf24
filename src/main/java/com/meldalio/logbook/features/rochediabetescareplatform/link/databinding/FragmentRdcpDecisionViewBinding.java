/*
 * Binds the decision screen's layout, a FrameLayout root holding one loading indicator. inflate
 * creates the layout detached, optionally adds it to a parent, and passes it to bind. bind finds
 * the indicator by ID or throws.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.rochediabetescareplatform.link.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRdcpDecisionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  private FragmentRdcpDecisionViewBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdcpDecisionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdcpDecisionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly, so the returned view is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_rdcp_decision_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdcpDecisionViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view there is no labeled block; a failed lookup throws at once.
    id = R.id.loadingIndicator;
    LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
    if (loadingIndicator == null) {
      // The resource name of the missing ID is put in the exception message to show which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a layout with a different root type would throw
    // ClassCastException.
    return new FragmentRdcpDecisionViewBinding((FrameLayout) rootView, loadingIndicator);
  }
}
