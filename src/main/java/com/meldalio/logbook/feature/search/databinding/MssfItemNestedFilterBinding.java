/*
 * Binds a nested filter row made of an icon and a text label under a ConstraintLayout root.
 * inflate() builds the view tree and optionally attaches it. bind() resolves both children by id
 * and throws, naming the first missing one, when either is absent.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfItemNestedFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  public final TextView itemTextView;

  private MssfItemNestedFilterBinding(ConstraintLayout rootView,
      ImageView iconImageView, TextView itemTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.itemTextView = itemTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MssfItemNestedFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfItemNestedFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does, and only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.mssf_item_nested_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfItemNestedFilterBinding bind(View rootView) {
    int id;
    missingId: {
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

      // Both children were found. rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MssfItemNestedFilterBinding((ConstraintLayout) rootView, iconImageView,
          itemTextView);
    }
    // id still holds the failed lookup and is turned into its resource name. For example, it holds
    // R.id.itemTextView when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
