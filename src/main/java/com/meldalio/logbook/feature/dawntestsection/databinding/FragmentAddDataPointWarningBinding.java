/*
 * Wraps the fragment_add_data_point_warning layout, whose root is a CardView, in a binding that
 * exposes only that root and no child views.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddDataPointWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FragmentAddDataPointWarningBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDataPointWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDataPointWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_data_point_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDataPointWarningBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, but a null from a Java caller still gets an explicit
    // NullPointerException here instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are checked, so any CardView root binds; a root of another type throws
    // ClassCastException at this cast.
    return new FragmentAddDataPointWarningBinding((CardView) rootView);
  }
}
