/*
 * Holds typed references to the views of the calculation-explanation fragment layout, so callers
 * avoid repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required view by id and stops at the first one that is absent. Only
 * when every lookup succeeds does bind construct the binding. The constructor is private, so
 * inflate and bind are the only ways to get an instance, and every public field of a returned
 * binding is non-null. getRoot returns the ConstraintLayout the tree was bound from.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.meldalio.android.boluscalculator.common.views.ActionViewWithTextRow;
import com.meldalio.android.boluscalculator.common.views.InfoTextBox;
import com.meldalio.android.boluscalculator.common.views.TextValueRow;
import com.meldalio.android.boluscalculator.common.views.TextValueRowMedium;
import com.meldalio.android.boluscalculator.features.calculationexplanation.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Its fields are final and set once, so an instance points at exactly one view tree, and each
 * newly inflated or bound tree needs its own binding.
 */
public final class MsbcFragmentCalculationExplanationBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that type when it constructs the
   * binding.
   */
  private final ConstraintLayout rootView;

  public final InfoTextBox activeInsulinExplanation;

  public final TextValueRow activeInsulinTextValueRow;

  public final TextValueRow bloodSugarTextValueRow;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once,
   * rather than to one view.
   */
  public final Group bolusAdviceGroup;

  public final TextValueRowMedium bolusAdviceTextValueRow;

  /**
   * A ConstraintLayout Barrier positions itself from the edges of the views it references and
   * holds no content of its own.
   */
  public final Barrier calculationBarrier;

  /**
   * Divider fields are typed as plain View because bind applies no cast to them, so a view of any
   * type with that id is accepted.
   */
  public final View calculationDividerView;

  public final TextView calculationTitleTextView;

  public final Group carbAdviceGroup;

  public final TextValueRowMedium carbAdviceTextValueRow;

  public final TextValueRow carbInsulinRatioTextValueRow;

  public final TextValueRow carbsTextValueRow;

  public final ActionViewWithTextRow changeSettingsButton;

  public final ConstraintLayout contentLayout;

  public final View currentSettingsDividerView;

  public final TextView currentSettingsTitleTextView;

  public final View enteredValuesDividerView;

  public final TextView enteredValuesTextView;

  public final TextValueRow insulinCorrectionFactorTextValueRow;

  public final TextValueRow insulinCorrectionTextValueRow;

  public final TextValueRow insulinFoodTextValueRow;

  /**
   * Only the scroll container itself is exposed here; its content is reached through the other
   * fields.
   */
  public final NestedScrollView mainScrollView;

  public final View previousInjectionDividerView;

  public final LinearLayout previousInjectionListContainer;

  public final TextView previousInjectionTitleTextView;

  public final ActionViewWithTextRow readManualButton;

  public final TextValueRow targetRangeTextValueRow;

  public final LinearLayout textBoxContainerLinearLayout;

  public final ToolbarView toolbarView;

  public final View userActionsDividerView;

  /**
   * Only stores views that bind has already checked for null; it runs no lookups or checks of its
   * own.
   */
  private MsbcFragmentCalculationExplanationBinding(ConstraintLayout rootView,
      InfoTextBox activeInsulinExplanation, TextValueRow activeInsulinTextValueRow,
      TextValueRow bloodSugarTextValueRow, Group bolusAdviceGroup,
      TextValueRowMedium bolusAdviceTextValueRow, Barrier calculationBarrier,
      View calculationDividerView, TextView calculationTitleTextView, Group carbAdviceGroup,
      TextValueRowMedium carbAdviceTextValueRow, TextValueRow carbInsulinRatioTextValueRow,
      TextValueRow carbsTextValueRow, ActionViewWithTextRow changeSettingsButton,
      ConstraintLayout contentLayout, View currentSettingsDividerView,
      TextView currentSettingsTitleTextView, View enteredValuesDividerView,
      TextView enteredValuesTextView, TextValueRow insulinCorrectionFactorTextValueRow,
      TextValueRow insulinCorrectionTextValueRow, TextValueRow insulinFoodTextValueRow,
      NestedScrollView mainScrollView, View previousInjectionDividerView,
      LinearLayout previousInjectionListContainer, TextView previousInjectionTitleTextView,
      ActionViewWithTextRow readManualButton, TextValueRow targetRangeTextValueRow,
      LinearLayout textBoxContainerLinearLayout, ToolbarView toolbarView, View userActionsDividerView) {
    this.rootView = rootView;
    this.activeInsulinExplanation = activeInsulinExplanation;
    this.activeInsulinTextValueRow = activeInsulinTextValueRow;
    this.bloodSugarTextValueRow = bloodSugarTextValueRow;
    this.bolusAdviceGroup = bolusAdviceGroup;
    this.bolusAdviceTextValueRow = bolusAdviceTextValueRow;
    this.calculationBarrier = calculationBarrier;
    this.calculationDividerView = calculationDividerView;
    this.calculationTitleTextView = calculationTitleTextView;
    this.carbAdviceGroup = carbAdviceGroup;
    this.carbAdviceTextValueRow = carbAdviceTextValueRow;
    this.carbInsulinRatioTextValueRow = carbInsulinRatioTextValueRow;
    this.carbsTextValueRow = carbsTextValueRow;
    this.changeSettingsButton = changeSettingsButton;
    this.contentLayout = contentLayout;
    this.currentSettingsDividerView = currentSettingsDividerView;
    this.currentSettingsTitleTextView = currentSettingsTitleTextView;
    this.enteredValuesDividerView = enteredValuesDividerView;
    this.enteredValuesTextView = enteredValuesTextView;
    this.insulinCorrectionFactorTextValueRow = insulinCorrectionFactorTextValueRow;
    this.insulinCorrectionTextValueRow = insulinCorrectionTextValueRow;
    this.insulinFoodTextValueRow = insulinFoodTextValueRow;
    this.mainScrollView = mainScrollView;
    this.previousInjectionDividerView = previousInjectionDividerView;
    this.previousInjectionListContainer = previousInjectionListContainer;
    this.previousInjectionTitleTextView = previousInjectionTitleTextView;
    this.readManualButton = readManualButton;
    this.targetRangeTextValueRow = targetRangeTextValueRow;
    this.textBoxContainerLinearLayout = textBoxContainerLinearLayout;
    this.toolbarView = toolbarView;
    this.userActionsDividerView = userActionsDividerView;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a new lookup.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a parent and stays detached, so
   * the caller must add getRoot to a container to show it.
   */
  public static MsbcFragmentCalculationExplanationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static MsbcFragmentCalculationExplanationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With false, LayoutInflater returns the
    // layout's own root, and a non-null parent still supplies its layout params. With true, it
    // would return parent instead, and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.msbc_fragment_calculation_explanation, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same attached result, while root stays
      // the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, for example one a fragment already created from this
   * layout. A missing view throws NullPointerException, and a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  public static MsbcFragmentCalculationExplanationBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    // Lookups run in alphabetical order of the id names, so only the first absent view in that
    // order is reported. For example, if both carbsTextValueRow and toolbarView are absent, the
    // error names carbsTextValueRow.
    missingId: {
      id = R.id.activeInsulinExplanation;
      // The cast runs before the null check. A view that has this id but a different type
      // therefore throws ClassCastException here, not the missing-view error.
      InfoTextBox activeInsulinExplanation = (InfoTextBox) ViewBindings.findChildViewById(rootView, id);
      if (activeInsulinExplanation == null) {
        break missingId;
      }

      id = R.id.activeInsulinTextValueRow;
      TextValueRow activeInsulinTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (activeInsulinTextValueRow == null) {
        break missingId;
      }

      id = R.id.bloodSugarTextValueRow;
      TextValueRow bloodSugarTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTextValueRow == null) {
        break missingId;
      }

      id = R.id.bolusAdviceGroup;
      Group bolusAdviceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bolusAdviceGroup == null) {
        break missingId;
      }

      id = R.id.bolusAdviceTextValueRow;
      TextValueRowMedium bolusAdviceTextValueRow = (TextValueRowMedium) ViewBindings.findChildViewById(rootView, id);
      if (bolusAdviceTextValueRow == null) {
        break missingId;
      }

      id = R.id.calculationBarrier;
      Barrier calculationBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (calculationBarrier == null) {
        break missingId;
      }

      id = R.id.calculationDividerView;
      View calculationDividerView = ViewBindings.findChildViewById(rootView, id);
      if (calculationDividerView == null) {
        break missingId;
      }

      id = R.id.calculationTitleTextView;
      TextView calculationTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculationTitleTextView == null) {
        break missingId;
      }

      id = R.id.carbAdviceGroup;
      Group carbAdviceGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (carbAdviceGroup == null) {
        break missingId;
      }

      id = R.id.carbAdviceTextValueRow;
      TextValueRowMedium carbAdviceTextValueRow = (TextValueRowMedium) ViewBindings.findChildViewById(rootView, id);
      if (carbAdviceTextValueRow == null) {
        break missingId;
      }

      id = R.id.carbInsulinRatioTextValueRow;
      TextValueRow carbInsulinRatioTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (carbInsulinRatioTextValueRow == null) {
        break missingId;
      }

      id = R.id.carbsTextValueRow;
      TextValueRow carbsTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (carbsTextValueRow == null) {
        break missingId;
      }

      id = R.id.changeSettingsButton;
      ActionViewWithTextRow changeSettingsButton = (ActionViewWithTextRow) ViewBindings.findChildViewById(rootView, id);
      if (changeSettingsButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Found by id under rootView like any other view, so it is a separate layout nested inside
      // the root.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentSettingsDividerView;
      View currentSettingsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (currentSettingsDividerView == null) {
        break missingId;
      }

      id = R.id.currentSettingsTitleTextView;
      TextView currentSettingsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSettingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.enteredValuesDividerView;
      View enteredValuesDividerView = ViewBindings.findChildViewById(rootView, id);
      if (enteredValuesDividerView == null) {
        break missingId;
      }

      id = R.id.enteredValuesTextView;
      TextView enteredValuesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enteredValuesTextView == null) {
        break missingId;
      }

      id = R.id.insulinCorrectionFactorTextValueRow;
      TextValueRow insulinCorrectionFactorTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinCorrectionFactorTextValueRow == null) {
        break missingId;
      }

      id = R.id.insulinCorrectionTextValueRow;
      TextValueRow insulinCorrectionTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinCorrectionTextValueRow == null) {
        break missingId;
      }

      id = R.id.insulinFoodTextValueRow;
      TextValueRow insulinFoodTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinFoodTextValueRow == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.previousInjectionDividerView;
      View previousInjectionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (previousInjectionDividerView == null) {
        break missingId;
      }

      id = R.id.previousInjectionListContainer;
      LinearLayout previousInjectionListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previousInjectionListContainer == null) {
        break missingId;
      }

      // The same id name also appears in the previous-injection item layout. The view found here
      // is the first match under rootView at the time bind runs.
      id = R.id.previousInjectionTitleTextView;
      TextView previousInjectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousInjectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.readManualButton;
      ActionViewWithTextRow readManualButton = (ActionViewWithTextRow) ViewBindings.findChildViewById(rootView, id);
      if (readManualButton == null) {
        break missingId;
      }

      id = R.id.targetRangeTextValueRow;
      TextValueRow targetRangeTextValueRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeTextValueRow == null) {
        break missingId;
      }

      id = R.id.textBoxContainerLinearLayout;
      LinearLayout textBoxContainerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textBoxContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.userActionsDividerView;
      View userActionsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (userActionsDividerView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root's cast to ConstraintLayout happens
      // last, so a wrongly typed root is reported only once every child view has been found.
      return new MsbcFragmentCalculationExplanationBinding((ConstraintLayout) rootView,
          activeInsulinExplanation, activeInsulinTextValueRow, bloodSugarTextValueRow,
          bolusAdviceGroup, bolusAdviceTextValueRow, calculationBarrier, calculationDividerView,
          calculationTitleTextView, carbAdviceGroup, carbAdviceTextValueRow,
          carbInsulinRatioTextValueRow, carbsTextValueRow, changeSettingsButton, contentLayout,
          currentSettingsDividerView, currentSettingsTitleTextView, enteredValuesDividerView,
          enteredValuesTextView, insulinCorrectionFactorTextValueRow, insulinCorrectionTextValueRow,
          insulinFoodTextValueRow, mainScrollView, previousInjectionDividerView,
          previousInjectionListContainer, previousInjectionTitleTextView, readManualButton,
          targetRangeTextValueRow, textBoxContainerLinearLayout, toolbarView, userActionsDividerView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like id/toolbarView. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time with its name, rather than surfacing later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
