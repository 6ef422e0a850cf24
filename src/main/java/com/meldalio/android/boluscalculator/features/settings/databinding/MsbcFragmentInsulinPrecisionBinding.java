/*
 * Gives typed access to the views of the insulin precision layout, whose root is a ScrollView. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves five child views in
 * turn, among them a RadioGroup and a warning TextView, and wraps them in a new instance. It
 * throws on the first id it cannot find, so a returned binding has every field set.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentInsulinPrecisionBinding implements ViewBinding {
  /**
   * Root handed to bind; only getRoot exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The group itself is bound; its individual buttons are not fields here and must be reached
   * through the group.
   */
  @NonNull
  public final RadioGroup insulinPrecisionRadioGroup;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView warningTextView;

  private MsbcFragmentInsulinPrecisionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout infoLayout,
      @NonNull RadioGroup insulinPrecisionRadioGroup, @NonNull TextView titleTextView,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.insulinPrecisionRadioGroup = insulinPrecisionRadioGroup;
    this.titleTextView = titleTextView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentInsulinPrecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentInsulinPrecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_insulin_precision, parent, false);
    // A true flag makes this dereference parent, so a parent must come with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentInsulinPrecisionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here past the return, and id keeps the id that failed.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.insulinPrecisionRadioGroup;
      // The cast throws ClassCastException if the view with this id is not a RadioGroup.
      RadioGroup insulinPrecisionRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (insulinPrecisionRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // Casting rootView fails if bind is given anything but the ScrollView at the layout root.
      return new MsbcFragmentInsulinPrecisionBinding((ScrollView) rootView, contentLayout,
          infoLayout, insulinPrecisionRadioGroup, titleTextView, warningTextView);
    }
    // The message reports only the first absent view; if infoLayout is absent, for instance, the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
