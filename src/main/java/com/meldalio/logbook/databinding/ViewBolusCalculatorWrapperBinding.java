/*
 * Binds the view_bolus_calculator_wrapper layout, a ConstraintLayout root holding a fragment
 * container, two LogbookEditTextView fields, verification views, a split button, total-insulin
 * views and an overlay with its sub text. inflate builds the layout and calls bind. bind resolves
 * thirteen children by id in field order and takes the root itself as bolusCalculatorLinearLayout.
 * It returns a binding only when all fourteen fields are filled. The first missing id ends the
 * search and is reported in a NullPointerException, so the views after it are not looked up.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.editentry.view.LogbookEditTextView;
import com.meldalio.logbook.editentry.view.VerifiedLayout;
import com.meldalio.resources.styles.button.SpringButton;

public final class ViewBolusCalculatorWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, like Flow and Group below, is a ConstraintLayout helper that acts on the views its
   * ids reference; it is still required to exist for bind to succeed.
   */
  @NonNull
  public final Barrier bolusCalculatorBarrier;

  /**
   * Holds only the container view; the binding keeps no fragment instance.
   */
  @NonNull
  public final FragmentContainerView bolusCalculatorFragment;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout bolusCalculatorLinearLayout;

  @NonNull
  public final LinearLayout bolusCalculatorProOverlay;

  @NonNull
  public final LogbookEditTextView correctionLogbookEditTextView;

  @NonNull
  public final LogbookEditTextView foodLogbookEditTextView;

  @NonNull
  public final AppCompatTextView insulinVerifiedByView;

  @NonNull
  public final VerifiedLayout insulinVerifiedView;

  @NonNull
  public final SpringButton splitButton;

  @NonNull
  public final Flow totalFlow;

  @NonNull
  public final TextView totalInsulin;

  @NonNull
  public final Group totalInsulinGroup;

  @NonNull
  public final AppCompatTextView totalInsulinUnits;

  @NonNull
  public final AppCompatTextView upgradeForFreeSubText;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling
   * this.
   */
  private ViewBolusCalculatorWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bolusCalculatorBarrier,
      @NonNull FragmentContainerView bolusCalculatorFragment,
      @NonNull ConstraintLayout bolusCalculatorLinearLayout,
      @NonNull LinearLayout bolusCalculatorProOverlay,
      @NonNull LogbookEditTextView correctionLogbookEditTextView,
      @NonNull LogbookEditTextView foodLogbookEditTextView,
      @NonNull AppCompatTextView insulinVerifiedByView, @NonNull VerifiedLayout insulinVerifiedView,
      @NonNull SpringButton splitButton, @NonNull Flow totalFlow, @NonNull TextView totalInsulin,
      @NonNull Group totalInsulinGroup, @NonNull AppCompatTextView totalInsulinUnits,
      @NonNull AppCompatTextView upgradeForFreeSubText) {
    this.rootView = rootView;
    this.bolusCalculatorBarrier = bolusCalculatorBarrier;
    this.bolusCalculatorFragment = bolusCalculatorFragment;
    this.bolusCalculatorLinearLayout = bolusCalculatorLinearLayout;
    this.bolusCalculatorProOverlay = bolusCalculatorProOverlay;
    this.correctionLogbookEditTextView = correctionLogbookEditTextView;
    this.foodLogbookEditTextView = foodLogbookEditTextView;
    this.insulinVerifiedByView = insulinVerifiedByView;
    this.insulinVerifiedView = insulinVerifiedView;
    this.splitButton = splitButton;
    this.totalFlow = totalFlow;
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
  public static ViewBolusCalculatorWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBolusCalculatorWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but left unattached; the addView below attaches
    // it once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bolus_calculator_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBolusCalculatorWrapperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before searching, so after a break id names the first absent view;
    // with bolusCalculatorFragment and totalFlow both missing, the message names
    // bolusCalculatorFragment and none of the later lookups run.
    missingId: {
      id = R.id.bolus_calculator_barrier;
      Barrier bolusCalculatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorBarrier == null) {
        break missingId;
      }

      id = R.id.bolusCalculatorFragment;
      FragmentContainerView bolusCalculatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorFragment == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the barrier and fragment container are found; if either of
      // those is missing, the missing-view error comes first.
      ConstraintLayout bolusCalculatorLinearLayout = (ConstraintLayout) rootView;

      id = R.id.bolus_calculator_pro_overlay;
      LinearLayout bolusCalculatorProOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorProOverlay == null) {
        break missingId;
      }

      // The correction and food fields share the LogbookEditTextView type and differ only by id,
      // so swapping the two ids here would swap which field each view fills.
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

      id = R.id.insulinVerifiedByView;
      AppCompatTextView insulinVerifiedByView = ViewBindings.findChildViewById(rootView, id);
      if (insulinVerifiedByView == null) {
        break missingId;
      }

      id = R.id.insulinVerifiedView;
      VerifiedLayout insulinVerifiedView = ViewBindings.findChildViewById(rootView, id);
      if (insulinVerifiedView == null) {
        break missingId;
      }

      id = R.id.splitButton;
      SpringButton splitButton = ViewBindings.findChildViewById(rootView, id);
      if (splitButton == null) {
        break missingId;
      }

      id = R.id.totalFlow;
      Flow totalFlow = ViewBindings.findChildViewById(rootView, id);
      if (totalFlow == null) {
        break missingId;
      }

      id = R.id.totalInsulin;
      TextView totalInsulin = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulin == null) {
        break missingId;
      }

      id = R.id.totalInsulinGroup;
      Group totalInsulinGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulinGroup == null) {
        break missingId;
      }

      id = R.id.totalInsulinUnits;
      AppCompatTextView totalInsulinUnits = ViewBindings.findChildViewById(rootView, id);
      if (totalInsulinUnits == null) {
        break missingId;
      }

      id = R.id.upgradeForFreeSubText;
      AppCompatTextView upgradeForFreeSubText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForFreeSubText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (two
      // LogbookEditTextView and three AppCompatTextView), so a swap would compile yet bind the
      // wrong views.
      return new ViewBolusCalculatorWrapperBinding((ConstraintLayout) rootView,
          bolusCalculatorBarrier, bolusCalculatorFragment, bolusCalculatorLinearLayout,
          bolusCalculatorProOverlay, correctionLogbookEditTextView, foodLogbookEditTextView,
          insulinVerifiedByView, insulinVerifiedView, splitButton, totalFlow, totalInsulin,
          totalInsulinGroup, totalInsulinUnits, upgradeForFreeSubText);
    }
    // getResourceName gives the package:type/name form of the failing id, for example a name
    // ending in id/totalFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
