/*
 * Binds item_insulin_category, a layout made of a single TextView with no child views to look up,
 * so bind does no id search and has no missing-view message.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.pen.generic.ui.R;

public final class ItemInsulinCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView insulinCategoryHeader;

  private ItemInsulinCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView insulinCategoryHeader) {
    this.rootView = rootView;
    this.insulinCategoryHeader = insulinCategoryHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsulinCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsulinCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insulin_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsulinCategoryBinding bind(@NonNull View rootView) {
    // An explicit run-time guard, because @NonNull is not enforced when the code runs; the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the header, so rootView and insulinCategoryHeader refer to the same
    // TextView object and changes through either field affect that one view. A root of another
    // class makes this cast throw ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemInsulinCategoryBinding((TextView) rootView, textView);
  }
}
