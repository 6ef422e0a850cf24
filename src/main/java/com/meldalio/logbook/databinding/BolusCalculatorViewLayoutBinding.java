/*
 * Exposes the views of bolus_calculator_view_layout: two LogbookEditTextView inputs, an overlay
 * LinearLayout and a sub-text view, plus the root itself under a second field name. inflate builds
 * the root and passes it to bind. bind finds each child by ID in order and returns a binding only
 * when all four are present; otherwise it throws with the name of the first missing ID.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView;

public final class BolusCalculatorViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LogbookEditTextView bolusCalculatorCorrectionView;

  @NonNull
  public final LogbookEditTextView bolusCalculatorFoodView;

  @NonNull
  public final LinearLayout bolusCalculatorProOverlay;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout bolusCalculatorRootView;

  @NonNull
  public final AppCompatTextView upgradeForFreeSubText;

  /**
   * Private, so instances come only from bind, which reaches it only once every lookup has
   * succeeded.
   */
  private BolusCalculatorViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LogbookEditTextView bolusCalculatorCorrectionView,
      @NonNull LogbookEditTextView bolusCalculatorFoodView,
      @NonNull LinearLayout bolusCalculatorProOverlay, @NonNull LinearLayout bolusCalculatorRootView,
      @NonNull AppCompatTextView upgradeForFreeSubText) {
    this.rootView = rootView;
    this.bolusCalculatorCorrectionView = bolusCalculatorCorrectionView;
    this.bolusCalculatorFoodView = bolusCalculatorFoodView;
    this.bolusCalculatorProOverlay = bolusCalculatorProOverlay;
    this.bolusCalculatorRootView = bolusCalculatorRootView;
    this.upgradeForFreeSubText = upgradeForFreeSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BolusCalculatorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BolusCalculatorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs; the parent only supplies
    // layout params, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bolus_calculator_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BolusCalculatorViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set so that a break leaves the failing ID for the message after
    // the block.
    missingId: {
      id = R.id.bolus_calculator_correction_view;
      LogbookEditTextView bolusCalculatorCorrectionView = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorCorrectionView == null) {
        break missingId;
      }

      id = R.id.bolus_calculator_food_view;
      LogbookEditTextView bolusCalculatorFoodView = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorFoodView == null) {
        break missingId;
      }

      id = R.id.bolus_calculator_pro_overlay;
      LinearLayout bolusCalculatorProOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bolusCalculatorProOverlay == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. A root of another type is reported
      // as a missing ID if one of those three is absent, and it fails with ClassCastException on
      // this line only once all three are found.
      LinearLayout bolusCalculatorRootView = (LinearLayout) rootView;

      id = R.id.upgradeForFreeSubText;
      AppCompatTextView upgradeForFreeSubText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForFreeSubText == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as bolusCalculatorRootView.
      return new BolusCalculatorViewLayoutBinding((LinearLayout) rootView,
          bolusCalculatorCorrectionView, bolusCalculatorFoodView, bolusCalculatorProOverlay,
          bolusCalculatorRootView, upgradeForFreeSubText);
    }
    // Only the first missing ID in lookup order is named. For example, with both
    // bolus_calculator_food_view and upgradeForFreeSubText absent, the message names the food
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
