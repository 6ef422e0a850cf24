/*
 * Binds logbook_edittext_layout, a FrameLayout holding sixteen required views: three Flow helpers,
 * a ConsumeTouchFrameLayout, two ConstraintLayouts, an AppCompatEditText, five AppCompatTextViews,
 * three ImageViews and one plain TextView. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind resolves
 * every child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it, so every binding that exists has all sixteen fields
 * non-null. The fields are public and final: callers reach each view directly but cannot reassign
 * one after binding.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout;
import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

public final class LogbookEdittextLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Flow flowHelper;

  public final Flow flowOperationsButtons;

  public final ConsumeTouchFrameLayout logbookEdittextConsumeView;

  public final Flow logbookEdittextDateLayout;

  public final AppCompatTextView logbookEdittextDescription;

  public final ImageView logbookEdittextDrawableEnd;

  public final ImageView logbookEdittextErrorView;

  public final ConstraintLayout logbookEdittextFlowlayout;

  public final ImageView logbookEdittextIcon;

  /**
   * This is an AppCompatEditText here, while the medication container binding casts a view with an
   * id of the same name to AppCompatTextView; each binding casts according to its own layout.
   */
  public final AppCompatEditText logbookEdittextInput;

  public final ConstraintLayout logbookEdittextInputView;

  public final AppCompatTextView logbookEdittextTextDate;

  public final AppCompatTextView logbookEdittextTextTime;

  public final AppCompatTextView logbookEdittextUnit;

  public final AppCompatTextView logbookEdittextVerifiedBy;

  /**
   * A plain TextView rather than an AppCompatTextView, so the cast in bind has to stay in step
   * with how the layout declares this view.
   */
  public final TextView logbookErrorTextview;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The parameter order must match the call in bind, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private LogbookEdittextLayoutBinding(FrameLayout rootView, Flow flowHelper,
      Flow flowOperationsButtons,
      ConsumeTouchFrameLayout logbookEdittextConsumeView,
      Flow logbookEdittextDateLayout,
      AppCompatTextView logbookEdittextDescription,
      ImageView logbookEdittextDrawableEnd, ImageView logbookEdittextErrorView,
      ConstraintLayout logbookEdittextFlowlayout, ImageView logbookEdittextIcon,
      AppCompatEditText logbookEdittextInput,
      ConstraintLayout logbookEdittextInputView,
      AppCompatTextView logbookEdittextTextDate,
      AppCompatTextView logbookEdittextTextTime,
      AppCompatTextView logbookEdittextUnit,
      AppCompatTextView logbookEdittextVerifiedBy,
      TextView logbookErrorTextview) {
    this.rootView = rootView;
    this.flowHelper = flowHelper;
    this.flowOperationsButtons = flowOperationsButtons;
    this.logbookEdittextConsumeView = logbookEdittextConsumeView;
    this.logbookEdittextDateLayout = logbookEdittextDateLayout;
    this.logbookEdittextDescription = logbookEdittextDescription;
    this.logbookEdittextDrawableEnd = logbookEdittextDrawableEnd;
    this.logbookEdittextErrorView = logbookEdittextErrorView;
    this.logbookEdittextFlowlayout = logbookEdittextFlowlayout;
    this.logbookEdittextIcon = logbookEdittextIcon;
    this.logbookEdittextInput = logbookEdittextInput;
    this.logbookEdittextInputView = logbookEdittextInputView;
    this.logbookEdittextTextDate = logbookEdittextTextDate;
    this.logbookEdittextTextTime = logbookEdittextTextTime;
    this.logbookEdittextUnit = logbookEdittextUnit;
    this.logbookEdittextVerifiedBy = logbookEdittextVerifiedBy;
    this.logbookErrorTextview = logbookErrorTextview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LogbookEdittextLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  public static LogbookEdittextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; the returned view is the layout's own
    // FrameLayout root.
    View root = inflater.inflate(R.layout.logbook_edittext_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogbookEdittextLayoutBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checks run in a fixed order starting here. If flowHelper and the input are both missing,
      // the error names flowHelper because it is checked first.
      id = R.id.flowHelper;
      Flow flowHelper = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowHelper == null) {
        break missingId;
      }

      id = R.id.flowOperationsButtons;
      Flow flowOperationsButtons = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowOperationsButtons == null) {
        break missingId;
      }

      // The ConsumeTouchFrameLayout is found like any other child and cast to that type; a
      // different widget under this id throws ClassCastException instead of the missing-view
      // error.
      id = R.id.logbook_edittext_consume_view;
      ConsumeTouchFrameLayout logbookEdittextConsumeView = (ConsumeTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextConsumeView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_date_layout;
      Flow logbookEdittextDateLayout = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDateLayout == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_description;
      AppCompatTextView logbookEdittextDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDescription == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_drawable_end;
      ImageView logbookEdittextDrawableEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDrawableEnd == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_error_view;
      ImageView logbookEdittextErrorView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextErrorView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_flowlayout;
      ConstraintLayout logbookEdittextFlowlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextFlowlayout == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_icon;
      ImageView logbookEdittextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextIcon == null) {
        break missingId;
      }

      // Cast to AppCompatEditText; if the layout declares another widget under this id,
      // ClassCastException is thrown rather than the NullPointerException below.
      id = R.id.logbook_edittext_input;
      AppCompatEditText logbookEdittextInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInput == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_input_view;
      ConstraintLayout logbookEdittextInputView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInputView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_text_date;
      AppCompatTextView logbookEdittextTextDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextTextDate == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_text_time;
      AppCompatTextView logbookEdittextTextTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextTextTime == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_unit;
      AppCompatTextView logbookEdittextUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextUnit == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_verified_by;
      AppCompatTextView logbookEdittextVerifiedBy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextVerifiedBy == null) {
        break missingId;
      }

      // This is the last check, and only when it succeeds does control reach the constructor call
      // below.
      id = R.id.logbook_error_textview;
      TextView logbookErrorTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookErrorTextview == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root and runs only after all sixteen children were
      // found, so a wrong root type throws ClassCastException even when no child is missing.
      return new LogbookEdittextLayoutBinding((FrameLayout) rootView, flowHelper,
          flowOperationsButtons, logbookEdittextConsumeView, logbookEdittextDateLayout,
          logbookEdittextDescription, logbookEdittextDrawableEnd, logbookEdittextErrorView,
          logbookEdittextFlowlayout, logbookEdittextIcon, logbookEdittextInput,
          logbookEdittextInputView, logbookEdittextTextDate, logbookEdittextTextTime,
          logbookEdittextUnit, logbookEdittextVerifiedBy, logbookErrorTextview);
    }
    // id still holds the last id assigned before the break. A missing logbook_edittext_unit gives
    // a message ending in :id/logbook_edittext_unit, and the verified_by and error_textview checks
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
