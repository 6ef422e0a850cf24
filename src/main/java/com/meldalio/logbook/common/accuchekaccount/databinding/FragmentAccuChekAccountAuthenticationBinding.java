/*
 * View binding for the Accu-Chek account authentication layout. It inflates the layout, finds the
 * loading indicator and the subtitle text view by ID, and keeps them next to the root
 * ConstraintLayout. Callers use inflate to create the views or bind to wrap a root that is already
 * inflated. bind fails at once when a required child is missing and names the absent ID.
 */
package com.meldalio.logbook.common.accuchekaccount.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.accuchekaccount.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccuChekAccountAuthenticationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadingIndicator loadingIndicator;

  public final TextView subtitleTextView;

  private FragmentAccuChekAccountAuthenticationBinding(ConstraintLayout rootView,
      LoadingIndicator loadingIndicator, TextView subtitleTextView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAccuChekAccountAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccuChekAccountAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the inflated root comes back rather than the
    // parent; attaching happens explicitly below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accu_chek_account_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, and id holds the last ID tried, so when a lookup returns null the
   * labelled block exits and the error names that exact view. For example, if loadingIndicator is
   * found but subtitleTextView is not, id stays R.id.subtitleTextView.
   */
  public static FragmentAccuChekAccountAuthenticationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentAccuChekAccountAuthenticationBinding((ConstraintLayout) rootView,
          loadingIndicator, subtitleTextView);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
