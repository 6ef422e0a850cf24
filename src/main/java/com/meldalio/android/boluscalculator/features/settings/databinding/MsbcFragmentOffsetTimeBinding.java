/*
 * Gives typed access to the offset time layout, whose root is a ScrollView. The inflate overloads
 * inflate it and pass the root to bind. bind looks up ten child views in a fixed order, including
 * three TextViews for the offset time, a read-more TextView inside a FrameLayout and an
 * ActionViewWithTextRow, and builds the binding from them. It throws on the first absent id, so a
 * returned binding always has every field set. It shares the readMoreButton, readMoreLayout,
 * descriptionLayout and titleTextView ids with the meal rise binding, but each binding searches
 * only the root it was given.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.common.views.ActionViewWithTextRow;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentOffsetTimeBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView offsetTimeAlertText;

  @NonNull
  public final TextView offsetTimeLabelTextView;

  @NonNull
  public final LinearLayout offsetTimeLinearLayout;

  @NonNull
  public final TextView offsetTimeTextView;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final FrameLayout readMoreLayout;

  @NonNull
  public final ActionViewWithTextRow resetOffsetTimeRow;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after all ten lookups have returned views.
   */
  private MsbcFragmentOffsetTimeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView offsetTimeAlertText, @NonNull TextView offsetTimeLabelTextView,
      @NonNull LinearLayout offsetTimeLinearLayout, @NonNull TextView offsetTimeTextView,
      @NonNull TextView readMoreButton, @NonNull FrameLayout readMoreLayout,
      @NonNull ActionViewWithTextRow resetOffsetTimeRow, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.offsetTimeAlertText = offsetTimeAlertText;
    this.offsetTimeLabelTextView = offsetTimeLabelTextView;
    this.offsetTimeLinearLayout = offsetTimeLinearLayout;
    this.offsetTimeTextView = offsetTimeTextView;
    this.readMoreButton = readMoreButton;
    this.readMoreLayout = readMoreLayout;
    this.resetOffsetTimeRow = resetOffsetTimeRow;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentOffsetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentOffsetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_offset_time, parent, false);
    // This branch dereferences parent, so a parent must accompany a true flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentOffsetTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup exits this block and skips the return; id then holds the failing id for
    // the message.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view with this id is not a TextView.
      id = R.id.offsetTimeAlertText;
      TextView offsetTimeAlertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeAlertText == null) {
        break missingId;
      }

      id = R.id.offsetTimeLabelTextView;
      TextView offsetTimeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.offsetTimeLinearLayout;
      LinearLayout offsetTimeLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.offsetTimeTextView;
      TextView offsetTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeTextView == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      TextView readMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.readMoreLayout;
      FrameLayout readMoreLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (readMoreLayout == null) {
        break missingId;
      }

      id = R.id.resetOffsetTimeRow;
      // The row is required like every other view: bind throws when it is absent instead of
      // leaving the field null.
      ActionViewWithTextRow resetOffsetTimeRow = (ActionViewWithTextRow) ViewBindings.findChildViewById(rootView, id);
      if (resetOffsetTimeRow == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all ten ids were found.
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be the ScrollView at the layout root, or ClassCastException
      // is thrown.
      return new MsbcFragmentOffsetTimeBinding((ScrollView) rootView, contentLayout,
          descriptionLayout, offsetTimeAlertText, offsetTimeLabelTextView, offsetTimeLinearLayout,
          offsetTimeTextView, readMoreButton, readMoreLayout, resetOffsetTimeRow, titleTextView);
    }
    // Turns id into its full resource name; if offsetTimeAlertText is absent, for example, the
    // name ends in id/offsetTimeAlertText and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with null fields, so each
    // field's NonNull annotation holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
