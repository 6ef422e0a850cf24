/*
 * Binds the meal-rise explanation layout, whose root is a CoordinatorLayout, to six typed child
 * views: a content ConstraintLayout, three TextViews, a diagram ImageView and a ToolbarView.
 * inflate loads R.layout.msbc_activity_meal_rise_explanation and hands the view to bind. bind
 * checks the children in a fixed order and builds the binding only if all six are present. The
 * first absent child stops the search and is reported by resource name in a NullPointerException.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcActivityMealRiseExplanationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView diagramExplanationTopTextView;

  @NonNull
  public final ImageView mealRiseDiagram;

  @NonNull
  public final TextView mealRiseExplanation2;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ToolbarView toolBar;

  private MsbcActivityMealRiseExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView diagramExplanationTopTextView, @NonNull ImageView mealRiseDiagram,
      @NonNull TextView mealRiseExplanation2, @NonNull TextView tipText,
      @NonNull ToolbarView toolBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.diagramExplanationTopTextView = diagramExplanationTopTextView;
    this.mealRiseDiagram = mealRiseDiagram;
    this.mealRiseExplanation2 = mealRiseExplanation2;
    this.tipText = tipText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcActivityMealRiseExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcActivityMealRiseExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false keeps inflate from returning
    // the parent instead of the new root, which bind needs.
    View root = inflater.inflate(R.layout.msbc_activity_meal_rise_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcActivityMealRiseExplanationBinding bind(@NonNull View rootView) {
    // id holds the view id of the current lookup so a missing view can be reported
    int id;
    // Each lookup stores its id before searching, so any break leaves id pointing at the view that
    // was not found. For example, if tipText is absent, the first four lookups succeed, id becomes
    // R.id.tipText, and the toolbar is never searched.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.diagramExplanationTopTextView;
      TextView diagramExplanationTopTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diagramExplanationTopTextView == null) {
        break missingId;
      }

      id = R.id.mealRiseDiagram;
      ImageView mealRiseDiagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mealRiseDiagram == null) {
        break missingId;
      }

      id = R.id.mealRiseExplanation2;
      TextView mealRiseExplanation2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealRiseExplanation2 == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolbarView toolBar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new MsbcActivityMealRiseExplanationBinding((CoordinatorLayout) rootView, contentLayout,
          diagramExplanationTopTextView, mealRiseDiagram, mealRiseExplanation2, tipText, toolBar);
    }
    // getResourceName yields a name in the package:id/tipText style, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
