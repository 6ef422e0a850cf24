/*
 * View binding for the fragment_empty layout: a FrameLayout root that holds a LoadingIndicator.
 * inflate builds the view tree and then calls bind, which looks up the indicator and fails fast if
 * it is missing.
 */
package com.meldalio.logbook.feature.singleconsentdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.feature.singleconsentdialog.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LoadingIndicator loadingIndicator;

  private FragmentEmptyBinding(FrameLayout rootView,
      LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so layout parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the layout root itself comes back. It is attached
    // by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmptyBinding bind(View rootView) {
    int id;
    // The labeled block lets the missing-view case break out to a single error path.
    missingId:
    {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentEmptyBinding((FrameLayout) rootView, loadingIndicator);
    }
    // Turns the numeric id into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
