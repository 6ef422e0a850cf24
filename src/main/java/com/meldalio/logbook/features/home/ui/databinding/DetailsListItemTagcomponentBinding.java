/*
 * Wraps the details_list_item_tagcomponent layout, whose root is a RecyclerView with no bound
 * children, so bind only guards against a null root and casts it.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.home.ui.R;

public final class DetailsListItemTagcomponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DetailsListItemTagcomponentBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListItemTagcomponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemTagcomponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params alone. Attaching is done by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.details_list_item_tagcomponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListItemTagcomponentBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView. A non-null root
    // that is not a RecyclerView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailsListItemTagcomponentBinding((RecyclerView) rootView);
  }
}
