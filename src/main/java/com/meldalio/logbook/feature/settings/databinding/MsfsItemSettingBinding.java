/*
 * Binds one setting row, a ConstraintLayout root, to ten child views: start and end icons, label,
 * value, hint and warning texts, a warning background view, a nested main layout, and two
 * guidelines. inflate creates the row and hands it to bind. bind resolves each child by id in
 * declaration order and throws on the first one missing, naming it by resource name. Every field
 * of a returned binding is therefore non-null, so callers can toggle visibility or set text
 * without null checks.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsItemSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any widget with this id satisfies the lookup.
   */
  public final View msfsBackgroundWarningView;

  public final AppCompatImageView msfsEndIconImageView;

  /**
   * The Guideline fields are invisible ConstraintLayout helpers. Holding them lets callers move
   * the start positions of the content and the hint at run time.
   */
  public final Guideline msfsGuidelineHintStart;

  public final Guideline msfsGuidelineStart;

  public final AppCompatTextView msfsHintTextView;

  public final TextView msfsLabelTextView;

  /**
   * This is a nested layout found by id below the root, not the root itself, so it differs from
   * the object getRoot() returns.
   */
  public final ConstraintLayout msfsMainLayout;

  public final AppCompatImageView msfsStartIconImageView;

  public final TextView msfsValueTextView;

  public final AppCompatTextView msfsWarningTextView;

  private MsfsItemSettingBinding(ConstraintLayout rootView,
      View msfsBackgroundWarningView, AppCompatImageView msfsEndIconImageView,
      Guideline msfsGuidelineHintStart, Guideline msfsGuidelineStart,
      AppCompatTextView msfsHintTextView, TextView msfsLabelTextView,
      ConstraintLayout msfsMainLayout,
      AppCompatImageView msfsStartIconImageView, TextView msfsValueTextView,
      AppCompatTextView msfsWarningTextView) {
    this.rootView = rootView;
    this.msfsBackgroundWarningView = msfsBackgroundWarningView;
    this.msfsEndIconImageView = msfsEndIconImageView;
    this.msfsGuidelineHintStart = msfsGuidelineHintStart;
    this.msfsGuidelineStart = msfsGuidelineStart;
    this.msfsHintTextView = msfsHintTextView;
    this.msfsLabelTextView = msfsLabelTextView;
    this.msfsMainLayout = msfsMainLayout;
    this.msfsStartIconImageView = msfsStartIconImageView;
    this.msfsValueTextView = msfsValueTextView;
    this.msfsWarningTextView = msfsWarningTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsfsItemSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is added by addView when attachToParent is
   * true, which fails if the parent is null.
   */
  public static MsfsItemSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException after all ten lookups have succeeded.
   */
  public static MsfsItemSettingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this alphabetical id order. For example, if both the hint and warning
      // views are missing, only the hint's id is reported.
      id = R.id.msfs_backgroundWarningView;
      // No cast is made here, so this lookup can only fail by returning null.
      View msfsBackgroundWarningView = ViewBindings.findChildViewById(rootView, id);
      if (msfsBackgroundWarningView == null) {
        break missingId;
      }

      id = R.id.msfs_endIconImageView;
      AppCompatImageView msfsEndIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (msfsEndIconImageView == null) {
        break missingId;
      }

      id = R.id.msfs_guidelineHintStart;
      Guideline msfsGuidelineHintStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (msfsGuidelineHintStart == null) {
        break missingId;
      }

      id = R.id.msfs_guidelineStart;
      Guideline msfsGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (msfsGuidelineStart == null) {
        break missingId;
      }

      id = R.id.msfs_hintTextView;
      AppCompatTextView msfsHintTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsHintTextView == null) {
        break missingId;
      }

      id = R.id.msfs_labelTextView;
      TextView msfsLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsLabelTextView == null) {
        break missingId;
      }

      id = R.id.msfs_mainLayout;
      ConstraintLayout msfsMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (msfsMainLayout == null) {
        break missingId;
      }

      id = R.id.msfs_startIconImageView;
      AppCompatImageView msfsStartIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (msfsStartIconImageView == null) {
        break missingId;
      }

      id = R.id.msfs_valueTextView;
      TextView msfsValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsValueTextView == null) {
        break missingId;
      }

      id = R.id.msfs_warningTextView;
      AppCompatTextView msfsWarningTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsWarningTextView == null) {
        break missingId;
      }

      // This is reached only when all ten lookups have returned non-null views.
      return new MsfsItemSettingBinding((ConstraintLayout) rootView, msfsBackgroundWarningView,
          msfsEndIconImageView, msfsGuidelineHintStart, msfsGuidelineStart, msfsHintTextView,
          msfsLabelTextView, msfsMainLayout, msfsStartIconImageView, msfsValueTextView,
          msfsWarningTextView);
    }
    // getResourceName gives the full name of the first missing id, so the error identifies which
    // entry is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
