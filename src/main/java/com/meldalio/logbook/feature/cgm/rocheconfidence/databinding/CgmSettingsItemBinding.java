/*
 * Inflates the CGM settings item layout and binds its ConstraintLayout root, start guideline, icon
 * and value text into one holder. Both inflate overloads end in bind, which looks up the three
 * children in order and stops at the first one that is missing.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views it was created with.
 */
public final class CgmSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView valueTextView;

  private CgmSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView iconImageView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.iconImageView = iconImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmSettingsItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it is exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CgmSettingsItemBinding((ConstraintLayout) rootView, guidelineStart, iconImageView,
          valueTextView);
    }
    // getResourceName gives the full resource name, so a missing icon, for example, yields a
    // message ending in id/iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
