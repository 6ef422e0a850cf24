/*
 * Binds the statistics_item_date_selector layout: a LinearLayout root and six child views, namely
 * a ConstraintLayout, two text views, two icons and a guideline, exposed as final public fields.
 * inflate creates the view tree and defers to bind, which resolves each child by ID in a fixed
 * order before building the binding. A missing child stops binding with an exception that names
 * its resource, so a binding never holds a null field.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.statistics.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatisticsItemDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tirSelectionEndIconImageView;

  @NonNull
  public final Guideline tirSelectionGuidelineStart;

  @NonNull
  public final TextView tirSelectionLabelTextView;

  @NonNull
  public final ConstraintLayout tirSelectionLayout;

  @NonNull
  public final AppCompatImageView tirSelectionStartIconImageView;

  @NonNull
  public final TextView tirSelectionValueTextView;

  private StatisticsItemDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tirSelectionEndIconImageView,
      @NonNull Guideline tirSelectionGuidelineStart,
      @NonNull TextView tirSelectionLabelTextView,
      @NonNull ConstraintLayout tirSelectionLayout,
      @NonNull AppCompatImageView tirSelectionStartIconImageView,
      @NonNull TextView tirSelectionValueTextView) {
    this.rootView = rootView;
    this.tirSelectionEndIconImageView = tirSelectionEndIconImageView;
    this.tirSelectionGuidelineStart = tirSelectionGuidelineStart;
    this.tirSelectionLabelTextView = tirSelectionLabelTextView;
    this.tirSelectionLayout = tirSelectionLayout;
    this.tirSelectionStartIconImageView = tirSelectionStartIconImageView;
    this.tirSelectionValueTextView = tirSelectionValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type,
    // while attaching happens below only on request.
    View root = inflater.inflate(R.layout.statistics_item_date_selector, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemDateSelectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that failed; reaching the return means all six children were found.
    missingId: {
      // Checks run in this order, so if both the end icon and the label are absent, only
      // tirSelectionEndIconImageView is named in the exception.
      id = R.id.tirSelectionEndIconImageView;
      AppCompatImageView tirSelectionEndIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionEndIconImageView == null) {
        break missingId;
      }

      id = R.id.tirSelectionGuidelineStart;
      Guideline tirSelectionGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionGuidelineStart == null) {
        break missingId;
      }

      id = R.id.tirSelectionLabelTextView;
      TextView tirSelectionLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLabelTextView == null) {
        break missingId;
      }

      id = R.id.tirSelectionLayout;
      ConstraintLayout tirSelectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLayout == null) {
        break missingId;
      }

      id = R.id.tirSelectionStartIconImageView;
      AppCompatImageView tirSelectionStartIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionStartIconImageView == null) {
        break missingId;
      }

      id = R.id.tirSelectionValueTextView;
      TextView tirSelectionValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionValueTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes every lookup and then fails
      // with ClassCastException.
      return new StatisticsItemDateSelectorBinding((LinearLayout) rootView,
          tirSelectionEndIconImageView, tirSelectionGuidelineStart, tirSelectionLabelTextView,
          tirSelectionLayout, tirSelectionStartIconImageView, tirSelectionValueTextView);
    }
    // Turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
