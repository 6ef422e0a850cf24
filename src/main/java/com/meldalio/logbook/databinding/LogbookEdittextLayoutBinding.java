/*
 * Gives typed references to the seventeen views of the logbook_edittext_layout resource, whose top
 * view is a FrameLayout. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each of the sixteen children by resource id in a fixed order and calls the private
 * constructor only after every one is found. The first absent child ends the lookups and becomes a
 * NullPointerException that names its id, so a caller gets either a binding with every field set
 * or no binding at all.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.view.custom.ConsumeTouchFrameLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.editentry.view.VerifiedLayout;

/**
 * Instances come only from bind, since the constructor is private; the public fields are final and
 * keep the views that were found when bind ran.
 */
public final class LogbookEdittextLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached only through getRoot, which narrows
   * the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowHelper;

  @NonNull
  public final ConsumeTouchFrameLayout logbookEdittextConsumeView;

  @NonNull
  public final LinearLayout logbookEdittextDateLayout;

  @NonNull
  public final AppCompatTextView logbookEdittextDescription;

  @NonNull
  public final ImageView logbookEdittextDrawableEnd;

  @NonNull
  public final ImageView logbookEdittextErrorView;

  @NonNull
  public final ConstraintLayout logbookEdittextFlowlayout;

  @NonNull
  public final ImageView logbookEdittextIcon;

  @NonNull
  public final AppCompatEditText logbookEdittextInput;

  @NonNull
  public final ConstraintLayout logbookEdittextInputView;

  @NonNull
  public final AppCompatTextView logbookEdittextTextDate;

  @NonNull
  public final AppCompatTextView logbookEdittextTextTime;

  @NonNull
  public final AppCompatTextView logbookEdittextUnit;

  @NonNull
  public final AppCompatTextView logbookEdittextVerifiedBy;

  @NonNull
  public final VerifiedLayout logbookEdittextVerifiedView;

  @NonNull
  public final TextView logbookErrorTextview;

  /**
   * Only stores its arguments. All checks for absent views run in bind before this is reached, so
   * no field of an instance is null.
   */
  private LogbookEdittextLayoutBinding(@NonNull FrameLayout rootView, @NonNull Flow flowHelper,
      @NonNull ConsumeTouchFrameLayout logbookEdittextConsumeView,
      @NonNull LinearLayout logbookEdittextDateLayout,
      @NonNull AppCompatTextView logbookEdittextDescription,
      @NonNull ImageView logbookEdittextDrawableEnd, @NonNull ImageView logbookEdittextErrorView,
      @NonNull ConstraintLayout logbookEdittextFlowlayout, @NonNull ImageView logbookEdittextIcon,
      @NonNull AppCompatEditText logbookEdittextInput,
      @NonNull ConstraintLayout logbookEdittextInputView,
      @NonNull AppCompatTextView logbookEdittextTextDate,
      @NonNull AppCompatTextView logbookEdittextTextTime,
      @NonNull AppCompatTextView logbookEdittextUnit,
      @NonNull AppCompatTextView logbookEdittextVerifiedBy,
      @NonNull VerifiedLayout logbookEdittextVerifiedView, @NonNull TextView logbookErrorTextview) {
    this.rootView = rootView;
    this.flowHelper = flowHelper;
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
    this.logbookEdittextVerifiedView = logbookEdittextVerifiedView;
    this.logbookErrorTextview = logbookErrorTextview;
  }

  /**
   * Returns the same root on every call. A caller that inflated without attaching adds this view
   * to its own parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent against which to build layout
   * parameters from the root's layout_ attributes. The caller supplies them when it adds the root.
   */
  @NonNull
  public static LogbookEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout parameters, and the
   * inflater is always told not to attach. If attaching is asked for, addView does it here, so a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LogbookEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logbook_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root may already sit in parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only ones made by inflate. The root must be a
   * FrameLayout, or the final cast throws ClassCastException after all sixteen lookups succeed.
   */
  @NonNull
  public static LogbookEdittextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below. id is
    // always set before its lookup, so at the jump it holds the id of the first view not found.
    // For example, if flowHelper is found but the consume view is not, id is
    // logbook_edittext_consume_view when the block is left, and the other fourteen lookups never
    // run.
    missingId: {
      id = R.id.flowHelper;
      // findChildViewById searches the children of rootView and returns null when none of them has
      // the id.
      Flow flowHelper = ViewBindings.findChildViewById(rootView, id);
      if (flowHelper == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_consume_view;
      ConsumeTouchFrameLayout logbookEdittextConsumeView = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextConsumeView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_date_layout;
      LinearLayout logbookEdittextDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDateLayout == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_description;
      AppCompatTextView logbookEdittextDescription = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDescription == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_drawable_end;
      ImageView logbookEdittextDrawableEnd = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextDrawableEnd == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_error_view;
      ImageView logbookEdittextErrorView = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextErrorView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_flowlayout;
      ConstraintLayout logbookEdittextFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextFlowlayout == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_icon;
      ImageView logbookEdittextIcon = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextIcon == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_input;
      AppCompatEditText logbookEdittextInput = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInput == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_input_view;
      ConstraintLayout logbookEdittextInputView = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextInputView == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_text_date;
      AppCompatTextView logbookEdittextTextDate = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextTextDate == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_text_time;
      AppCompatTextView logbookEdittextTextTime = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextTextTime == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_unit;
      AppCompatTextView logbookEdittextUnit = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextUnit == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_verified_by;
      AppCompatTextView logbookEdittextVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextVerifiedBy == null) {
        break missingId;
      }

      id = R.id.logbook_edittext_verified_view;
      VerifiedLayout logbookEdittextVerifiedView = ViewBindings.findChildViewById(rootView, id);
      if (logbookEdittextVerifiedView == null) {
        break missingId;
      }

      id = R.id.logbook_error_textview;
      TextView logbookErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (logbookErrorTextview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast here is the only check on
      // the root's type.
      return new LogbookEdittextLayoutBinding((FrameLayout) rootView, flowHelper,
          logbookEdittextConsumeView, logbookEdittextDateLayout, logbookEdittextDescription,
          logbookEdittextDrawableEnd, logbookEdittextErrorView, logbookEdittextFlowlayout,
          logbookEdittextIcon, logbookEdittextInput, logbookEdittextInputView,
          logbookEdittextTextDate, logbookEdittextTextTime, logbookEdittextUnit,
          logbookEdittextVerifiedBy, logbookEdittextVerifiedView, logbookErrorTextview);
    }
    // Turns the numeric id into its resource name, such as
    // "com.meldalio.logbook:id/logbook_edittext_input", so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field of every instance
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
