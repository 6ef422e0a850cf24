/*
 * Gives typed access to a settings row layout: an action image, a title and a subtitle under a
 * ConstraintLayout root. Both inflate overloads end in bind. It resolves the three children by id
 * in the order action image, subtitle, title, and throws naming the first one not found.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcViewBcGeneralTherapySettingsRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView actionImageView;

  public final TextView subTitleTextView;

  public final TextView titleTextView;

  private MsbcViewBcGeneralTherapySettingsRowBinding(ConstraintLayout rootView,
      ImageView actionImageView, TextView subTitleTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcViewBcGeneralTherapySettingsRowBinding inflate(
      LayoutInflater inflater) {
    // Delegates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static MsbcViewBcGeneralTherapySettingsRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, reaches bind. parent
    // only supplies layout params, and the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.msbc_view_bc_general_therapy_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcViewBcGeneralTherapySettingsRowBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks to the throw with id set to that lookup's id. For example, a
    // row layout missing both subTitleTextView and titleTextView reports subTitleTextView.
    missingId: {
      id = R.id.actionImageView;
      ImageView actionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new MsbcViewBcGeneralTherapySettingsRowBinding((ConstraintLayout) rootView,
          actionImageView, subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
