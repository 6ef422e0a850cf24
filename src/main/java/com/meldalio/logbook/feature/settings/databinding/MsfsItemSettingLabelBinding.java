/*
 * Gives typed access to the child views of the msfs_item_setting_label layout, so callers do not
 * have to look each one up themselves. Both inflate overloads build the view hierarchy and hand it
 * to bind. Callers that already have an inflated view can call bind directly. bind finds each of
 * the five required child views by ID and only then calls the private constructor, so every public
 * field of a returned binding is non-null. getRoot returns the root view that was passed to bind,
 * cast to ConstraintLayout.
 */
package com.meldalio.logbook.feature.settings.databinding;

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

import com.meldalio.logbook.feature.settings.R;

public final class MsfsItemSettingLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline msfsGuidelineStart;

  @NonNull
  public final AppCompatImageView msfsIconImageView;

  @NonNull
  public final ConstraintLayout msfsMainLayout;

  @NonNull
  public final AppCompatImageView msfsSuffixIconImageView;

  @NonNull
  public final TextView msfsValueTextView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private MsfsItemSettingLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline msfsGuidelineStart, @NonNull AppCompatImageView msfsIconImageView,
      @NonNull ConstraintLayout msfsMainLayout,
      @NonNull AppCompatImageView msfsSuffixIconImageView, @NonNull TextView msfsValueTextView) {
    this.rootView = rootView;
    this.msfsGuidelineStart = msfsGuidelineStart;
    this.msfsIconImageView = msfsIconImageView;
    this.msfsMainLayout = msfsMainLayout;
    this.msfsSuffixIconImageView = msfsSuffixIconImageView;
    this.msfsValueTextView = msfsValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsfsItemSettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsfsItemSettingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately, so the value passed
    // to bind is the layout's own root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.msfs_item_setting_label, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsfsItemSettingLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the first
    // missing view in this order, which the exception below reports.
    missingId: {
      id = R.id.msfs_guidelineStart;
      Guideline msfsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (msfsGuidelineStart == null) {
        break missingId;
      }

      id = R.id.msfs_iconImageView;
      AppCompatImageView msfsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (msfsIconImageView == null) {
        break missingId;
      }

      id = R.id.msfs_mainLayout;
      ConstraintLayout msfsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (msfsMainLayout == null) {
        break missingId;
      }

      id = R.id.msfs_suffixIconImageView;
      AppCompatImageView msfsSuffixIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (msfsSuffixIconImageView == null) {
        break missingId;
      }

      id = R.id.msfs_valueTextView;
      TextView msfsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (msfsValueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MsfsItemSettingLabelBinding((ConstraintLayout) rootView, msfsGuidelineStart,
          msfsIconImageView, msfsMainLayout, msfsSuffixIconImageView, msfsValueTextView);
    }
    // Turns the numeric ID of the missing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
