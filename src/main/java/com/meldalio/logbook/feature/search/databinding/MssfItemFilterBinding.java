/*
 * Binds a filter row layout: a leading icon, a label, a counter text with its own FrameLayout, and
 * a chevron image. inflate() creates the view tree and optionally attaches it. bind() resolves the
 * five children by id in a fixed order and returns a binding only when every one is present.
 * Fields are public and final, so callers read the views directly once the binding exists.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfItemFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronImageView;

  public final FrameLayout counterFrameLayout;

  /**
   * Text view for the counter; its FrameLayout is bound as the separate field counterFrameLayout.
   */
  public final TextView counterTextView;

  public final ImageView iconImageView;

  public final TextView itemTextView;

  private MssfItemFilterBinding(ConstraintLayout rootView,
      ImageView chevronImageView, FrameLayout counterFrameLayout,
      TextView counterTextView, ImageView iconImageView,
      TextView itemTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.counterFrameLayout = counterFrameLayout;
    this.counterTextView = counterTextView;
    this.iconImageView = iconImageView;
    this.itemTextView = itemTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MssfItemFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfItemFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does that instead and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mssf_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfItemFilterBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null. For example, with no counterFrameLayout only
    // chevronImageView has been checked, and the ids after it are never searched.
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.counterFrameLayout;
      FrameLayout counterFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (counterFrameLayout == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new MssfItemFilterBinding((ConstraintLayout) rootView, chevronImageView,
          counterFrameLayout, counterTextView, iconImageView, itemTextView);
    }
    // The message names the view by its resource name, not by the integer value held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
