/*
 * Binds the fragment_test_card layout, whose only required child is the cardsFragment container,
 * to a typed object; inflate creates the view tree and bind checks that the container exists
 * before building the binding.
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.meldalio.logbook.feature.testsection.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTestCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView cardsFragment;

  private FragmentTestCardBinding(LinearLayout rootView,
      FragmentContainerView cardsFragment) {
    this.rootView = rootView;
    this.cardsFragment = cardsFragment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTestCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added to the parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestCardBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the error that names the
    // missing cardsFragment id.
    missingId: {
      id = R.id.cardsFragment;
      FragmentContainerView cardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (cardsFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new FragmentTestCardBinding((LinearLayout) rootView, cardsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
