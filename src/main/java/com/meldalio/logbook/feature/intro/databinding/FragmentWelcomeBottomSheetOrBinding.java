/*
 * Binds a small separator layout that has one required TextView; the welcome bottom-sheet binding
 * also uses it as a nested binding. inflate builds the view tree, and bind checks that the text
 * view exists before wrapping the ConstraintLayout root.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.intro.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBottomSheetOrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView orSeparatorTextView;

  private FragmentWelcomeBottomSheetOrBinding(ConstraintLayout rootView,
      TextView orSeparatorTextView) {
    this.rootView = rootView;
    this.orSeparatorTextView = orSeparatorTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWelcomeBottomSheetOrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBottomSheetOrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_bottom_sheet_or, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBottomSheetOrBinding bind(View rootView) {
    int id = R.id.orSeparatorTextView;
    // The lookup searches under rootView, so passing the wrong view produces the missing-id error
    // instead of a match.
    TextView orSeparatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (orSeparatorTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentWelcomeBottomSheetOrBinding((ConstraintLayout) rootView, orSeparatorTextView);
  }
}
