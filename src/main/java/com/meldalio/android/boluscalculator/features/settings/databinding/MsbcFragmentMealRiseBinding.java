/*
 * Gives typed access to the meal rise layout, whose root is a ScrollView. The inflate overloads
 * inflate it and hand the root to bind. bind resolves nine child views in order, among them a
 * BCTextInputLayout, an ActionViewWithTextRow and a read-more TextView inside a FrameLayout, and
 * passes them to the private constructor. The first id that cannot be found stops the lookups and
 * raises a NullPointerException naming it. Apart from these final view references the binding
 * keeps no state.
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
import com.meldalio.android.boluscalculator.common.views.BCTextInputLayout;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentMealRiseBinding implements ViewBinding {
  /**
   * Root given to bind; only getRoot exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final BCTextInputLayout mealRiseTextInputLayout;

  /**
   * A TextView, not a Button; any click handling has to be attached by the code that uses this
   * binding.
   */
  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final FrameLayout readMoreLayout;

  @NonNull
  public final ActionViewWithTextRow resetMealRiseRow;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind once all nine lookups have succeeded, so each argument is non-null.
   */
  private MsbcFragmentMealRiseBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView descriptionTitleTextView,
      @NonNull BCTextInputLayout mealRiseTextInputLayout, @NonNull TextView readMoreButton,
      @NonNull FrameLayout readMoreLayout, @NonNull ActionViewWithTextRow resetMealRiseRow,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.mealRiseTextInputLayout = mealRiseTextInputLayout;
    this.readMoreButton = readMoreButton;
    this.readMoreLayout = readMoreLayout;
    this.resetMealRiseRow = resetMealRiseRow;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentMealRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentMealRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_meal_rise, parent, false);
    // This branch dereferences parent, so passing true without a parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentMealRiseBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup below breaks out of this block, skipping the return; id is left holding
    // the id that failed.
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

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTextView;
      TextView descriptionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.mealRiseTextInputLayout;
      // A view under this id of any type other than BCTextInputLayout makes this cast throw
      // ClassCastException.
      BCTextInputLayout mealRiseTextInputLayout = (BCTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mealRiseTextInputLayout == null) {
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

      id = R.id.resetMealRiseRow;
      // As with the other fields, this row is required: if it is absent, bind throws rather than
      // leaving the field null.
      ActionViewWithTextRow resetMealRiseRow = (ActionViewWithTextRow) ViewBindings.findChildViewById(rootView, id);
      if (resetMealRiseRow == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given the layout's root
      // ScrollView.
      return new MsbcFragmentMealRiseBinding((ScrollView) rootView, contentLayout, descriptionLayout,
          descriptionTextView, descriptionTitleTextView, mealRiseTextInputLayout, readMoreButton,
          readMoreLayout, resetMealRiseRow, titleTextView);
    }
    // Lookups run in field order, so if both readMoreButton and titleTextView are absent, only
    // readMoreButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
