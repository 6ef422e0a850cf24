/*
 * Binds the bolus calculator wrapper layout. Its ConstraintLayout root holds the food and
 * correction inputs, a total insulin group, separators, barriers, a separate button, a fragment
 * container and a pro overlay. bind finds fifteen children by id in a fixed order and takes the
 * root by cast. It stops at the first missing view and throws with that view's resource name. All
 * sixteen fields are final, so the binding stays tied to the tree it was built from; a replaced
 * layout needs a new bind or inflate.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewBolusCalculatorWrapperBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; bolusCalculatorLinearLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bolusCalculationButtonViewContainer;

  /**
   * Barriers are found like any other child, and the binding only holds the reference. A layout
   * without this id makes bind throw.
   */
  @NonNull
  public final Barrier bolusCalculatorBarrier;

  /**
   * Separators are typed as plain View, so only View members such as visibility and layout params
   * are available without a cast.
   */
  @NonNull
  public final View bolusCalculatorButtonViewContainerSeparator;

  @NonNull
  public final View bolusCalculatorFieldsSeparator;

  /**
   * Holds only the container view. A fragment placed in it must be reached through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView bolusCalculatorFragment;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bolusCalculatorLinearLayout;

  @NonNull
  public final LinearLayout bolusCalculatorProOverlay;

  @NonNull
  public final View bolusCalculatorTotalSeparator;

  /**
   * The correction and food inputs share the LogbookEditTextView type and differ only by id, so
   * swapping their ids in the layout would silently swap the fields.
   */
  @NonNull
  public final LogbookEditTextView correctionLogbookEditTextView;

  @NonNull
  public final LogbookEditTextView foodLogbookEditTextView;

  @NonNull
  public final SpringButton separateButton;

  @NonNull
  public final Barrier separateButtonBarrier;

  /**
   * The total is a plain TextView while the units label is an AppCompatTextView. Code that handles
   * both alike should use the TextView type.
   */
  @NonNull
  public final TextView totalInsulin;

  @NonNull
  public final ConstraintLayout totalInsulinGroup;

  @NonNull
  public final AppCompatTextView totalInsulinUnits;

  @NonNull
  public final AppCompatTextView upgradeForFreeSubText;

  private ViewBolusCalculatorWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bolusCalculationButtonViewContainer, @NonNull Barrier bolusCalculatorBarrier,
      @NonNull View bolusCalculatorButtonViewContainerSeparator,
      @NonNull View bolusCalculatorFieldsSeparator,
      @NonNull FragmentContainerView bolusCalculatorFragment,
      @NonNull ConstraintLayout bolusCalculatorLinearLayout,
      @NonNull LinearLayout bolusCalculatorProOverlay, @NonNull View bolusCalculatorTotalSeparator,
      @NonNull LogbookEditTextView correctionLogbookEditTextView,
      @NonNull LogbookEditTextView foodLogbookEditTextView, @NonNull SpringButton separateButton,
      @NonNull Barrier separateButtonBarrier, @NonNull TextView totalInsulin,
      @NonNull ConstraintLayout totalInsulinGroup, @NonNull AppCompatTextView totalInsulinUnits,
      @NonNull AppCompatTextView upgradeForFreeSubText) {
    this.rootView = rootView;
    this.bolusCalculationButtonViewContainer = bolusCalculationButtonViewContainer;
    this.bolusCalculatorBarrier = bolusCalculatorBarrier;
    this.bolusCalculatorButtonViewContainerSeparator = bolusCalculatorButtonViewContainerSeparator;
    this.bolusCalculatorFieldsSeparator = bolusCalculatorFieldsSeparator;
    this.bolusCalculatorFragment = bolusCalculatorFragment;
    this.bolusCalculatorLinearLayout = bolusCalculatorLinearLayout;
    this.bolusCalculatorProOverlay = bolusCalculatorProOverlay;
    this.bolusCalculatorTotalSeparator = bolusCalculatorTotalSeparator;
    this.correctionLogbookEditTextView = correctionLogbookEditTextView;
    this.foodLogbookEditTextView = foodLogbookEditTextView;
    this.separateButton = separateButton;
    this.separateButtonBarrier = separateButtonBarrier;
    this.totalInsulin = totalInsulin;
    this.totalInsulinGroup = totalInsulinGroup;
    this.totalInsulinUnits = totalInsulinUnits;
    this.upgradeForFreeSubText = upgradeForFreeSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBolusCalculatorWrapperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBolusCalculatorWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. addView then attaches
    // only when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_bolus_calculator_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBolusCalculatorWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each stores its id first. The first null leaves the block
    // with id naming that view. For example, a layout lacking separateButton stops at the tenth
    // lookup with id equal to R.id.separateButton.
    missingId: {
      id = R.id.bolusCalculationButtonViewContainer;
      FrameLayout bolusCalculationButtonViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculationButtonViewContainer == null) {
        break missingId;
      }

      id = R.id.bolus_calculator_barrier;
      Barrier bolusCalculatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorBarrier == null) {
        break missingId;
      }

      id = R.id.bolusCalculatorButtonViewContainerSeparator;
      View bolusCalculatorButtonViewContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorButtonViewContainerSeparator == null) {
        break missingId;
      }

      id = R.id.bolusCalculatorFieldsSeparator;
      View bolusCalculatorFieldsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorFieldsSeparator == null) {
        break missingId;
      }

      id = R.id.bolusCalculatorFragment;
      FragmentContainerView bolusCalculatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorFragment == null) {
        break missingId;
      }

      // The root cast sits between the fifth and sixth lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only after the first five
      // children are found.
      ConstraintLayout bolusCalculatorLinearLayout = (ConstraintLayout) rootView;

      id = R.id.bolus_calculator_pro_overlay;
      LinearLayout bolusCalculatorProOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorProOverlay == null) {
        break missingId;
      }

      id = R.id.bolusCalculatorTotalSeparator;
      View bolusCalculatorTotalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorTotalSeparator == null) {
        break missingId;
      }

      id = R.id.correctionLogbookEditTextView;
      LogbookEditTextView correctionLogbookEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctionLogbookEditTextView == null) {
        break missingId;
      }

      id = R.id.foodLogbookEditTextView;
      LogbookEditTextView foodLogbookEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodLogbookEditTextView == null) {
        break missingId;
      }

      id = R.id.separateButton;
      SpringButton separateButton = ViewBindings.findChildViewById(rootView, id);
      if (separateButton == null) {
        break missingId;
      }

      id = R.id.separateButtonBarrier;
      Barrier separateButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (separateButtonBarrier == null) {
        break missingId;
      }

      id = R.id.totalInsulin;
      TextView totalInsulin = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulin == null) {
        break missingId;
      }

      id = R.id.totalInsulinGroup;
      ConstraintLayout totalInsulinGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulinGroup == null) {
        break missingId;
      }

      id = R.id.totalInsulinUnits;
      AppCompatTextView totalInsulinUnits = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulinUnits == null) {
        break missingId;
      }

      // ProOverlayBinding looks up this same id for its sub text; here the search covers only
      // views under this root.
      id = R.id.upgradeForFreeSubText;
      AppCompatTextView upgradeForFreeSubText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForFreeSubText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, where bolusCalculatorLinearLayout sits seventh
      // and is the same object as the first argument.
      return new ViewBolusCalculatorWrapperBinding((ConstraintLayout) rootView,
          bolusCalculationButtonViewContainer, bolusCalculatorBarrier,
          bolusCalculatorButtonViewContainerSeparator, bolusCalculatorFieldsSeparator,
          bolusCalculatorFragment, bolusCalculatorLinearLayout, bolusCalculatorProOverlay,
          bolusCalculatorTotalSeparator, correctionLogbookEditTextView, foodLogbookEditTextView,
          separateButton, separateButtonBarrier, totalInsulin, totalInsulinGroup, totalInsulinUnits,
          upgradeForFreeSubText);
    }
    // getResourceName gives the package:type/name form, so the message shows a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
