/*
 * Holds typed references into the companion_edit_text layout: a LinearLayout root with an error
 * badge, a marker image, a nested LinearLayout, a unit text and a custom DashedLineView. inflate
 * creates the tree and hands the root to bind. bind resolves the five children by id in order,
 * then casts the root and wraps everything in an immutable holder. A missing child ends binding
 * with an exception that names it.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.views.DashedLineView;

public final class CompanionEditTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; all five public fields refer to views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeError;

  @NonNull
  public final ImageView imageMarkerFlag;

  /**
   * Typed as LinearLayout, so the view under material_password_layout_edit must be a LinearLayout
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout materialPasswordLayoutEdit;

  @NonNull
  public final AppCompatTextView textUnit;

  /**
   * App-specific view type; the layout must declare DashedLineView or a subclass under
   * vertical_dashed_line for the typed assignment in bind to succeed.
   */
  @NonNull
  public final DashedLineView verticalDashedLine;

  private CompanionEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeError, @NonNull ImageView imageMarkerFlag,
      @NonNull LinearLayout materialPasswordLayoutEdit, @NonNull AppCompatTextView textUnit,
      @NonNull DashedLineView verticalDashedLine) {
    this.rootView = rootView;
    this.badgeError = badgeError;
    this.imageMarkerFlag = imageMarkerFlag;
    this.materialPasswordLayoutEdit = materialPasswordLayoutEdit;
    this.textUnit = textUnit;
    this.verticalDashedLine = verticalDashedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.companion_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if text_unit is missing, badge_error, image_marker_flag and
    // material_password_layout_edit are found first, then the break at text_unit skips
    // vertical_dashed_line entirely.
    missingId: {
      AppCompatTextView badgeError = ViewBindings.findChildViewById(rootView, R.id.badge_error);
      if (badgeError == null) {
        id = R.id.badge_error;
        break missingId;
      }

      ImageView imageMarkerFlag = ViewBindings.findChildViewById(rootView, R.id.image_marker_flag);
      if (imageMarkerFlag == null) {
        id = R.id.image_marker_flag;
        break missingId;
      }

      LinearLayout materialPasswordLayoutEdit = ViewBindings.findChildViewById(rootView, R.id.material_password_layout_edit);
      if (materialPasswordLayoutEdit == null) {
        id = R.id.material_password_layout_edit;
        break missingId;
      }

      AppCompatTextView textUnit = ViewBindings.findChildViewById(rootView, R.id.text_unit);
      if (textUnit == null) {
        id = R.id.text_unit;
        break missingId;
      }

      DashedLineView verticalDashedLine = ViewBindings.findChildViewById(rootView, R.id.vertical_dashed_line);
      if (verticalDashedLine == null) {
        id = R.id.vertical_dashed_line;
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException.
      return new CompanionEditTextBinding((LinearLayout) rootView, badgeError, imageMarkerFlag,
          materialPasswordLayoutEdit, textUnit, verticalDashedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
