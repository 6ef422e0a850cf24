/*
 * Binds the fragment_review_pen_entry layout, whose root is a LinearLayout with no child views
 * exposed, so binding only wraps the root.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.pen.generic.ui.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReviewPenEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentReviewPenEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewPenEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPenEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind always receives the inflated
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_review_pen_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPenEntryBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a root that is not a LinearLayout still
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReviewPenEntryBinding((LinearLayout) rootView);
  }
}
