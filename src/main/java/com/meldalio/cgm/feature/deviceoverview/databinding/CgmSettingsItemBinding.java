/*
 * Wraps an inflated settings-row layout and exposes its guideline, icon and value views as typed
 * fields. Both inflate overloads end in bind, which looks up the three children by id and either
 * builds the binding or throws with the name of the first missing id. getRoot returns the layout
 * that was bound.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.deviceoverview.R;

public final class CgmSettingsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineStart;

  public final AppCompatImageView iconImageView;

  public final TextView valueTextView;

  private CgmSettingsItemBinding(ConstraintLayout rootView, Guideline guidelineStart,
      AppCompatImageView iconImageView, TextView valueTextView) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.iconImageView = iconImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CgmSettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive the root's
    // layout params from it, while the view is added only in the branch below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cgm_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmSettingsItemBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CgmSettingsItemBinding((ConstraintLayout) rootView, guidelineStart, iconImageView,
          valueTextView);
    }
    // Reached only through a break, so id holds the resource id of the first lookup that returned
    // null, checked in the order guideline, icon, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
