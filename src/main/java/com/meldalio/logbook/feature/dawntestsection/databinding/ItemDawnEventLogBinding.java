/*
 * Wraps a layout made of a single TextView root, with no children to look up. Both inflate
 * overloads inflate detached and end in bind, which checks for null and casts the root to
 * TextView; setting the text is left to the caller.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDawnEventLogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDawnEventLogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDawnEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDawnEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits the parent to supplying layout params; with attachToParent true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dawn_event_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDawnEventLogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDawnEventLogBinding((TextView) rootView);
  }
}
