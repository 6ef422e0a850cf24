/*
 * Binds the settings summary layout to typed fields. inflate turns the layout resource into views
 * and hands its root to bind, which looks up every required child by ID in declaration order and
 * builds the binding only once all are found. The root must be a LinearLayout, and the fields
 * cover 34 children: a title, the generated-info and email texts, eleven label and value text
 * pairs, and three sections that each have a title text plus a times and a values LinearLayout.
 * All references are final and set once, so views swapped into the hierarchy later are not
 * tracked.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.common.sharesettings.R;

/**
 * Holds the settings summary report layout's views on a LinearLayout root. Instances come only from bind,
 * so every field is non-null.
 */
public final class MsbcViewBcSettingsSummaryBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object, so inflate
   * with a parent still returns a binding rooted at the inflated layout, not at the parent.
   */
  private final LinearLayout rootView;

  /**
   * Found under R.id.msbc_titleTextView, the first ID bind tries; when the root lacks it, the
   * exception names this ID and no later ID is checked.
   */
  public final TextView msbcTitleTextView;

  /**
   * Second lookup, R.id.msbc_generatedInfoTextView, reached only after the title was found.
   */
  public final TextView msbcGeneratedInfoTextView;

  /**
   * Third lookup, under R.id.msbc_emailTextView.
   */
  public final TextView msbcEmailTextView;

  /**
   * From here the fields come in label and value pairs, each label right before its value both
   * here and in the lookup order of bind; this pair is found under msbc_diabetesTypeLabelTextView
   * and msbc_diabetesTypeTextView.
   */
  public final TextView msbcDiabetesTypeLabelTextView;

  /**
   * A missing value view is reported under its own ID even when its label was found.
   */
  public final TextView msbcDiabetesTypeTextView;

  public final TextView msbcBloodSugarUnitLabelTextView;

  public final TextView msbcBloodSugarUnitTextView;

  public final TextView msbcHypoLabelTextView;

  public final TextView msbcHypoTextView;

  public final TextView msbcCarbsUnitLabelTextView;

  public final TextView msbcCarbsUnitTextView;

  public final TextView msbcExchangeLabelTextView;

  public final TextView msbcExchangeTextView;

  public final TextView msbcMealRiseLabelTextView;

  public final TextView msbcMealRiseTextView;

  /**
   * The pairs keep the resource names of their fields with a lowercase first word, such as
   * msbc_maxBolusLabelTextView and msbc_maxBolusTextView.
   */
  public final TextView msbcMaxBolusLabelTextView;

  public final TextView msbcMaxBolusTextView;

  public final TextView msbcOffsetTimeLabelTextView;

  public final TextView msbcOffsetTimeTextView;

  public final TextView msbcActingTimeLabelTextView;

  public final TextView msbcActingTimeTextView;

  public final TextView msbcInsulinTypeLabelTextView;

  public final TextView msbcInsulinTypeTextView;

  /**
   * Last of the eleven pairs; after its value the section fields begin.
   */
  public final TextView msbcInsulinIncrementsLabelTextView;

  public final TextView msbcInsulinIncrementsTextView;

  /**
   * The three sections below each have a title text followed by a times and a values LinearLayout,
   * and the containers are the only children not typed as TextView.
   */
  public final TextView msbcTargetRangeTitleTextView;

  /**
   * First of the six containers; each section's times and values LinearLayouts sit right after
   * that section's title, both here and in the lookup order.
   */
  public final LinearLayout msbcTargetRangeTimesContainerLinearLayout;

  public final LinearLayout msbcTargetRangeValuesContainerLinearLayout;

  public final TextView msbcInsulinCorrectionFactorTitleTextView;

  /**
   * Its ID is spelled msbc_ICFTimesContainerLinearLayout, unlike the section title's
   * msbc_insulinCorrectionFactorTitleTextView, and renaming the ID in the layout means renaming it
   * in bind as well.
   */
  public final LinearLayout msbcICFTimesContainerLinearLayout;

  public final LinearLayout msbcICFValuesContainerLinearLayout;

  public final TextView msbcCarbsInsulinRatioTitleTextView;

  public final LinearLayout msbcCarbsInsulinRatioTimesContainerLinearLayout;

  /**
   * Last field and the last ID bind looks up.
   */
  public final LinearLayout msbcCarbsInsulinRatioValuesContainerLinearLayout;

  /**
   * Stores the references unchecked; the parameter order must match the argument list in bind,
   * because most parameters share a type and a swapped pair would still compile.
   */
  private MsbcViewBcSettingsSummaryBinding(LinearLayout rootView,
      TextView msbcTitleTextView,
      TextView msbcGeneratedInfoTextView,
      TextView msbcEmailTextView,
      TextView msbcDiabetesTypeLabelTextView,
      TextView msbcDiabetesTypeTextView,
      TextView msbcBloodSugarUnitLabelTextView,
      TextView msbcBloodSugarUnitTextView,
      TextView msbcHypoLabelTextView,
      TextView msbcHypoTextView,
      TextView msbcCarbsUnitLabelTextView,
      TextView msbcCarbsUnitTextView,
      TextView msbcExchangeLabelTextView,
      TextView msbcExchangeTextView,
      TextView msbcMealRiseLabelTextView,
      TextView msbcMealRiseTextView,
      TextView msbcMaxBolusLabelTextView,
      TextView msbcMaxBolusTextView,
      TextView msbcOffsetTimeLabelTextView,
      TextView msbcOffsetTimeTextView,
      TextView msbcActingTimeLabelTextView,
      TextView msbcActingTimeTextView,
      TextView msbcInsulinTypeLabelTextView,
      TextView msbcInsulinTypeTextView,
      TextView msbcInsulinIncrementsLabelTextView,
      TextView msbcInsulinIncrementsTextView,
      TextView msbcTargetRangeTitleTextView,
      LinearLayout msbcTargetRangeTimesContainerLinearLayout,
      LinearLayout msbcTargetRangeValuesContainerLinearLayout,
      TextView msbcInsulinCorrectionFactorTitleTextView,
      LinearLayout msbcICFTimesContainerLinearLayout,
      LinearLayout msbcICFValuesContainerLinearLayout,
      TextView msbcCarbsInsulinRatioTitleTextView,
      LinearLayout msbcCarbsInsulinRatioTimesContainerLinearLayout,
      LinearLayout msbcCarbsInsulinRatioValuesContainerLinearLayout) {
    this.rootView = rootView;
    this.msbcTitleTextView = msbcTitleTextView;
    this.msbcGeneratedInfoTextView = msbcGeneratedInfoTextView;
    this.msbcEmailTextView = msbcEmailTextView;
    this.msbcDiabetesTypeLabelTextView = msbcDiabetesTypeLabelTextView;
    this.msbcDiabetesTypeTextView = msbcDiabetesTypeTextView;
    this.msbcBloodSugarUnitLabelTextView = msbcBloodSugarUnitLabelTextView;
    this.msbcBloodSugarUnitTextView = msbcBloodSugarUnitTextView;
    this.msbcHypoLabelTextView = msbcHypoLabelTextView;
    this.msbcHypoTextView = msbcHypoTextView;
    this.msbcCarbsUnitLabelTextView = msbcCarbsUnitLabelTextView;
    this.msbcCarbsUnitTextView = msbcCarbsUnitTextView;
    this.msbcExchangeLabelTextView = msbcExchangeLabelTextView;
    this.msbcExchangeTextView = msbcExchangeTextView;
    this.msbcMealRiseLabelTextView = msbcMealRiseLabelTextView;
    this.msbcMealRiseTextView = msbcMealRiseTextView;
    this.msbcMaxBolusLabelTextView = msbcMaxBolusLabelTextView;
    this.msbcMaxBolusTextView = msbcMaxBolusTextView;
    this.msbcOffsetTimeLabelTextView = msbcOffsetTimeLabelTextView;
    this.msbcOffsetTimeTextView = msbcOffsetTimeTextView;
    this.msbcActingTimeLabelTextView = msbcActingTimeLabelTextView;
    this.msbcActingTimeTextView = msbcActingTimeTextView;
    this.msbcInsulinTypeLabelTextView = msbcInsulinTypeLabelTextView;
    this.msbcInsulinTypeTextView = msbcInsulinTypeTextView;
    this.msbcInsulinIncrementsLabelTextView = msbcInsulinIncrementsLabelTextView;
    this.msbcInsulinIncrementsTextView = msbcInsulinIncrementsTextView;
    this.msbcTargetRangeTitleTextView = msbcTargetRangeTitleTextView;
    this.msbcTargetRangeTimesContainerLinearLayout = msbcTargetRangeTimesContainerLinearLayout;
    this.msbcTargetRangeValuesContainerLinearLayout = msbcTargetRangeValuesContainerLinearLayout;
    this.msbcInsulinCorrectionFactorTitleTextView = msbcInsulinCorrectionFactorTitleTextView;
    this.msbcICFTimesContainerLinearLayout = msbcICFTimesContainerLinearLayout;
    this.msbcICFValuesContainerLinearLayout = msbcICFValuesContainerLinearLayout;
    this.msbcCarbsInsulinRatioTitleTextView = msbcCarbsInsulinRatioTitleTextView;
    this.msbcCarbsInsulinRatioTimesContainerLinearLayout = msbcCarbsInsulinRatioTimesContainerLinearLayout;
    this.msbcCarbsInsulinRatioValuesContainerLinearLayout = msbcCarbsInsulinRatioValuesContainerLinearLayout;
  }

  /**
   * Returns LinearLayout rather than View, which the covariant return allows, so callers need no
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params from the root's layout_
   * attributes; whoever adds the view later supplies its own.
   */
  public static MsbcViewBcSettingsSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcViewBcSettingsSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, which is what bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.msbc_view_bc_settings_summary, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking a required child throws from bind even though the root may already have
    // been added to parent above.
    return bind(root);
  }

  /**
   * Used by both inflate methods and callable on an already inflated view; it builds nothing until
   * all 34 children are found.
   */
  public static MsbcViewBcSettingsSummaryBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return, so control
    // reaches the throw below only when a view is missing, with id still holding that view's ID.
    missingId: {
      // id is set before each lookup, never after, so on a break it names the view not found; with
      // the title present and msbc_generatedInfoTextView missing, the lookups stop at the second
      // step with id set to that resource.
      id = R.id.msbc_titleTextView;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID; a root that is not a ViewGroup has no children, so
      // this first lookup already fails.
      TextView msbcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcTitleTextView == null) {
        break missingId;
      }

      id = R.id.msbc_generatedInfoTextView;
      TextView msbcGeneratedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcGeneratedInfoTextView == null) {
        break missingId;
      }

      id = R.id.msbc_emailTextView;
      TextView msbcEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcEmailTextView == null) {
        break missingId;
      }

      id = R.id.msbc_diabetesTypeLabelTextView;
      TextView msbcDiabetesTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcDiabetesTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_diabetesTypeTextView;
      TextView msbcDiabetesTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcDiabetesTypeTextView == null) {
        break missingId;
      }

      id = R.id.msbc_bloodSugarUnitLabelTextView;
      TextView msbcBloodSugarUnitLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcBloodSugarUnitLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_bloodSugarUnitTextView;
      TextView msbcBloodSugarUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcBloodSugarUnitTextView == null) {
        break missingId;
      }

      id = R.id.msbc_hypoLabelTextView;
      TextView msbcHypoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcHypoLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_hypoTextView;
      TextView msbcHypoTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcHypoTextView == null) {
        break missingId;
      }

      id = R.id.msbc_carbsUnitLabelTextView;
      TextView msbcCarbsUnitLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcCarbsUnitLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_carbsUnitTextView;
      TextView msbcCarbsUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcCarbsUnitTextView == null) {
        break missingId;
      }

      id = R.id.msbc_exchangeLabelTextView;
      TextView msbcExchangeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcExchangeLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_exchangeTextView;
      TextView msbcExchangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcExchangeTextView == null) {
        break missingId;
      }

      id = R.id.msbc_mealRiseLabelTextView;
      TextView msbcMealRiseLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcMealRiseLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_mealRiseTextView;
      TextView msbcMealRiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcMealRiseTextView == null) {
        break missingId;
      }

      id = R.id.msbc_maxBolusLabelTextView;
      TextView msbcMaxBolusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcMaxBolusLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_maxBolusTextView;
      TextView msbcMaxBolusTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcMaxBolusTextView == null) {
        break missingId;
      }

      id = R.id.msbc_offsetTimeLabelTextView;
      TextView msbcOffsetTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcOffsetTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_offsetTimeTextView;
      TextView msbcOffsetTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcOffsetTimeTextView == null) {
        break missingId;
      }

      id = R.id.msbc_actingTimeLabelTextView;
      TextView msbcActingTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcActingTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_actingTimeTextView;
      TextView msbcActingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcActingTimeTextView == null) {
        break missingId;
      }

      id = R.id.msbc_insulinTypeLabelTextView;
      TextView msbcInsulinTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcInsulinTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_insulinTypeTextView;
      TextView msbcInsulinTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcInsulinTypeTextView == null) {
        break missingId;
      }

      id = R.id.msbc_insulinIncrementsLabelTextView;
      TextView msbcInsulinIncrementsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcInsulinIncrementsLabelTextView == null) {
        break missingId;
      }

      id = R.id.msbc_insulinIncrementsTextView;
      TextView msbcInsulinIncrementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcInsulinIncrementsTextView == null) {
        break missingId;
      }

      // Start of the first section; its title is looked up before its two containers, matching the
      // field order.
      id = R.id.msbc_targetRangeTitleTextView;
      TextView msbcTargetRangeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcTargetRangeTitleTextView == null) {
        break missingId;
      }

      id = R.id.msbc_targetRangeTimesContainerLinearLayout;
      // findChildViewById is generic, so the LinearLayout type is checked only by the cast at this
      // assignment; a view of another type under this ID throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout msbcTargetRangeTimesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcTargetRangeTimesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.msbc_targetRangeValuesContainerLinearLayout;
      LinearLayout msbcTargetRangeValuesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcTargetRangeValuesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.msbc_insulinCorrectionFactorTitleTextView;
      TextView msbcInsulinCorrectionFactorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcInsulinCorrectionFactorTitleTextView == null) {
        break missingId;
      }

      // The capitalised ICF spelling must match the resource name exactly, or the build fails on
      // the unknown R.id field.
      id = R.id.msbc_ICFTimesContainerLinearLayout;
      LinearLayout msbcICFTimesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcICFTimesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.msbc_ICFValuesContainerLinearLayout;
      LinearLayout msbcICFValuesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcICFValuesContainerLinearLayout == null) {
        break missingId;
      }

      // Start of the last section, with the same title, times and values order as the two before
      // it.
      id = R.id.msbc_carbsInsulinRatioTitleTextView;
      TextView msbcCarbsInsulinRatioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (msbcCarbsInsulinRatioTitleTextView == null) {
        break missingId;
      }

      id = R.id.msbc_carbsInsulinRatioTimesContainerLinearLayout;
      LinearLayout msbcCarbsInsulinRatioTimesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcCarbsInsulinRatioTimesContainerLinearLayout == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control fall through to the constructor call.
      id = R.id.msbc_carbsInsulinRatioValuesContainerLinearLayout;
      LinearLayout msbcCarbsInsulinRatioValuesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (msbcCarbsInsulinRatioValuesContainerLinearLayout == null) {
        break missingId;
      }

      // The root is cast only after all 34 lookups succeed, so a root that is a ViewGroup but not
      // a LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new MsbcViewBcSettingsSummaryBinding((LinearLayout) rootView,
          msbcTitleTextView,
          msbcGeneratedInfoTextView,
          msbcEmailTextView,
          msbcDiabetesTypeLabelTextView,
          msbcDiabetesTypeTextView,
          msbcBloodSugarUnitLabelTextView,
          msbcBloodSugarUnitTextView,
          msbcHypoLabelTextView,
          msbcHypoTextView,
          msbcCarbsUnitLabelTextView,
          msbcCarbsUnitTextView,
          msbcExchangeLabelTextView,
          msbcExchangeTextView,
          msbcMealRiseLabelTextView,
          msbcMealRiseTextView,
          msbcMaxBolusLabelTextView,
          msbcMaxBolusTextView,
          msbcOffsetTimeLabelTextView,
          msbcOffsetTimeTextView,
          msbcActingTimeLabelTextView,
          msbcActingTimeTextView,
          msbcInsulinTypeLabelTextView,
          msbcInsulinTypeTextView,
          msbcInsulinIncrementsLabelTextView,
          msbcInsulinIncrementsTextView,
          msbcTargetRangeTitleTextView,
          msbcTargetRangeTimesContainerLinearLayout,
          msbcTargetRangeValuesContainerLinearLayout,
          msbcInsulinCorrectionFactorTitleTextView,
          msbcICFTimesContainerLinearLayout,
          msbcICFValuesContainerLinearLayout,
          msbcCarbsInsulinRatioTitleTextView,
          msbcCarbsInsulinRatioTimesContainerLinearLayout,
          msbcCarbsInsulinRatioValuesContainerLinearLayout);
    }
    // Reached only by a break; getResourceName gives the full name in package:id/entry form, so a
    // missing email text reports "Missing required view with ID: " followed by the package and
    // id/msbc_emailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, never as a null return, so callers of
    // bind and of both inflate methods get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
