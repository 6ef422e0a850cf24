/*
 * Binds the item_insulin_brand layout, whose ConstraintLayout root holds an ImageView circleIcon
 * and a TextView name. Both inflate overloads delegate to bind, which checks for both children and
 * throws if either is missing.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.pen.generic.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInsulinBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView name;

  private ItemInsulinBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsulinBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsulinBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item's own root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_insulin_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsulinBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the missing view's id.
    // circleIcon is checked first: if both views are absent, only circleIcon is named.
    missingId: {
      id = R.id.circleIcon;
      ImageView circleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found, so a root of
      // another class throws ClassCastException here.
      return new ItemInsulinBrandBinding((ConstraintLayout) rootView, circleIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
