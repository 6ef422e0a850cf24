/*
 * Binds a filter chip layout made of an icon and a text label inside a ConstraintLayout root.
 * inflate() builds the view and optionally attaches it, and bind() resolves both children by id,
 * failing with the resource name of the first one not found.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfItemChipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView chipImageView;

  public final TextView chipTextView;

  private MssfItemChipBinding(ConstraintLayout rootView,
      AppCompatImageView chipImageView, TextView chipTextView) {
    this.rootView = rootView;
    this.chipImageView = chipImageView;
    this.chipTextView = chipTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MssfItemChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfItemChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root's layout params are resolved against parent when one is given, but attaching is
    // left to addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mssf_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfItemChipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chipImageView;
      AppCompatImageView chipImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chipImageView == null) {
        break missingId;
      }

      id = R.id.chipTextView;
      TextView chipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and the cast requires rootView to be a
      // ConstraintLayout.
      return new MssfItemChipBinding((ConstraintLayout) rootView, chipImageView, chipTextView);
    }
    // A missing chipImageView is reported before chipTextView is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
