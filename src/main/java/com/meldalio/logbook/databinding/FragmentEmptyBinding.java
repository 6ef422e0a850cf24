/*
 * Wraps the fragment_empty layout, whose root LinearLayout has no bound children, so the binding
 * exposes only that root. Both inflate overloads end in bind, which checks for null and then
 * casts.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.R;

public final class FragmentEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is used only for layout parameters and attaching is done
    // separately. Requesting attachment with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmptyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEmptyBinding((LinearLayout) rootView);
  }
}
