/*
 * Holds typed references to the loading dialog layout's views: the root LinearLayout, a
 * LoadingIndicator and a message TextView. inflate builds R.layout.fragment_loading_dialog and
 * hands the root to bind, which checks that both children exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.subscription.googleplay.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.subscription.googleplay.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LoadingIndicator loadingIndicator;

  public final TextView message;

  private FragmentLoadingDialogBinding(LinearLayout rootView,
      LoadingIndicator loadingIndicator, TextView message) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.message = message;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the layout parameters declared on the layout's root element are
   * not resolved against any container.
   */
  public static FragmentLoadingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoadingDialogBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // Because loadingIndicator is checked first, the message reports loadingIndicator when both
    // views are absent.
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentLoadingDialogBinding((LinearLayout) rootView, loadingIndicator, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
