/*
 * Binds the settings layout msbc_fragment_bc_general_therapy_settings to typed references for its
 * root ConstraintLayout and 24 child views, nine of them GeneralTherapyEditableRow rows. Callers
 * get an instance from either inflate overload, which inflates the layout and hands its root to
 * bind, or by calling bind on a root that is already inflated. bind resolves each child by id and
 * either returns a fully populated instance or throws, so no field of a constructed instance is
 * null.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.android.boluscalculator.features.settings.view.therapysettings.GeneralTherapyEditableRow;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind after every lookup has succeeded.
 */
public final class MsbcFragmentBcGeneralTherapySettingsBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot; bind obtains it by casting
   * the view it is given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralTherapyEditableRow actingTimeRow;

  @NonNull
  public final AppCompatImageView advancedSettingsActionImageView;

  @NonNull
  public final ConstraintLayout advancedSettingsTitlePanel;

  @NonNull
  public final TextView advancedSettingsTitleTextView;

  @NonNull
  public final GeneralTherapyEditableRow bloodSugarUnitRow;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final GeneralTherapyEditableRow carbUnitRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View diabetesDividerView;

  @NonNull
  public final GeneralTherapyEditableRow diabetesTypeRow;

  @NonNull
  public final ConstraintLayout expandableAdvancedSettingsLayout;

  @NonNull
  public final GeneralTherapyEditableRow hypoglycemiaLimitRow;

  @NonNull
  public final View insulinDetailsDividerView;

  @NonNull
  public final TextView insulinDetailsTitleTextView;

  @NonNull
  public final GeneralTherapyEditableRow insulinIncrementsRow;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final GeneralTherapyEditableRow maximumBolusRow;

  @NonNull
  public final GeneralTherapyEditableRow mealRiseRow;

  @NonNull
  public final TextView measurementUnitsTitleTextView;

  @NonNull
  public final TextView msbcTitleTextView;

  @NonNull
  public final GeneralTherapyEditableRow offsetTimeRow;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final FloatingActionButton scrollFab;

  @NonNull
  public final TextView warningTextView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; the arguments come in
   * the same order as the field declarations.
   */
  private MsbcFragmentBcGeneralTherapySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralTherapyEditableRow actingTimeRow,
      @NonNull AppCompatImageView advancedSettingsActionImageView,
      @NonNull ConstraintLayout advancedSettingsTitlePanel,
      @NonNull TextView advancedSettingsTitleTextView,
      @NonNull GeneralTherapyEditableRow bloodSugarUnitRow, @NonNull Space bottomSpace,
      @NonNull GeneralTherapyEditableRow carbUnitRow, @NonNull ConstraintLayout contentLayout,
      @NonNull View diabetesDividerView, @NonNull GeneralTherapyEditableRow diabetesTypeRow,
      @NonNull ConstraintLayout expandableAdvancedSettingsLayout,
      @NonNull GeneralTherapyEditableRow hypoglycemiaLimitRow, @NonNull View insulinDetailsDividerView,
      @NonNull TextView insulinDetailsTitleTextView,
      @NonNull GeneralTherapyEditableRow insulinIncrementsRow, @NonNull ScrollView mainScrollView,
      @NonNull GeneralTherapyEditableRow maximumBolusRow,
      @NonNull GeneralTherapyEditableRow mealRiseRow,
      @NonNull TextView measurementUnitsTitleTextView, @NonNull TextView msbcTitleTextView,
      @NonNull GeneralTherapyEditableRow offsetTimeRow, @NonNull LinearLayout reviewLayout,
      @NonNull FloatingActionButton scrollFab, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.actingTimeRow = actingTimeRow;
    this.advancedSettingsActionImageView = advancedSettingsActionImageView;
    this.advancedSettingsTitlePanel = advancedSettingsTitlePanel;
    this.advancedSettingsTitleTextView = advancedSettingsTitleTextView;
    this.bloodSugarUnitRow = bloodSugarUnitRow;
    this.bottomSpace = bottomSpace;
    this.carbUnitRow = carbUnitRow;
    this.contentLayout = contentLayout;
    this.diabetesDividerView = diabetesDividerView;
    this.diabetesTypeRow = diabetesTypeRow;
    this.expandableAdvancedSettingsLayout = expandableAdvancedSettingsLayout;
    this.hypoglycemiaLimitRow = hypoglycemiaLimitRow;
    this.insulinDetailsDividerView = insulinDetailsDividerView;
    this.insulinDetailsTitleTextView = insulinDetailsTitleTextView;
    this.insulinIncrementsRow = insulinIncrementsRow;
    this.mainScrollView = mainScrollView;
    this.maximumBolusRow = maximumBolusRow;
    this.mealRiseRow = mealRiseRow;
    this.measurementUnitsTitleTextView = measurementUnitsTitleTextView;
    this.msbcTitleTextView = msbcTitleTextView;
    this.offsetTimeRow = offsetTimeRow;
    this.reviewLayout = reviewLayout;
    this.scrollFab = scrollFab;
    this.warningTextView = warningTextView;
  }

  /**
   * Returns the root held since construction, with the return type narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static MsbcFragmentBcGeneralTherapySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; if a lookup fails, bind
   * throws after the view has already been added to parent.
   */
  @NonNull
  public static MsbcFragmentBcGeneralTherapySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here and attaching is done by hand below, so this call returns the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_general_therapy_settings, parent, false);
    // When attachToRoot is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which view is reported when several are absent, since
   * the first failure stops the search.
   */
  @NonNull
  public static MsbcFragmentBcGeneralTherapySettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming exactly the view that was not found; the return inside the block is reached only when
    // no step breaks.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView; a view found under an id but of
      // a different class fails the cast with a ClassCastException rather than breaking out of the
      // block.
      id = R.id.actingTimeRow;
      GeneralTherapyEditableRow actingTimeRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (actingTimeRow == null) {
        break missingId;
      }

      id = R.id.advancedSettingsActionImageView;
      AppCompatImageView advancedSettingsActionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsActionImageView == null) {
        break missingId;
      }

      id = R.id.advancedSettingsTitlePanel;
      ConstraintLayout advancedSettingsTitlePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsTitlePanel == null) {
        break missingId;
      }

      id = R.id.advancedSettingsTitleTextView;
      TextView advancedSettingsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.bloodSugarUnitRow;
      GeneralTherapyEditableRow bloodSugarUnitRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarUnitRow == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.carbUnitRow;
      GeneralTherapyEditableRow carbUnitRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (carbUnitRow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.diabetesDividerView;
      View diabetesDividerView = ViewBindings.findChildViewById(rootView, id);
      if (diabetesDividerView == null) {
        break missingId;
      }

      id = R.id.diabetesTypeRow;
      GeneralTherapyEditableRow diabetesTypeRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeRow == null) {
        break missingId;
      }

      id = R.id.expandableAdvancedSettingsLayout;
      ConstraintLayout expandableAdvancedSettingsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableAdvancedSettingsLayout == null) {
        break missingId;
      }

      id = R.id.hypoglycemiaLimitRow;
      GeneralTherapyEditableRow hypoglycemiaLimitRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (hypoglycemiaLimitRow == null) {
        break missingId;
      }

      id = R.id.insulinDetailsDividerView;
      View insulinDetailsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (insulinDetailsDividerView == null) {
        break missingId;
      }

      id = R.id.insulinDetailsTitleTextView;
      TextView insulinDetailsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insulinDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.insulinIncrementsRow;
      GeneralTherapyEditableRow insulinIncrementsRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinIncrementsRow == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.maximumBolusRow;
      GeneralTherapyEditableRow maximumBolusRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (maximumBolusRow == null) {
        break missingId;
      }

      id = R.id.mealRiseRow;
      GeneralTherapyEditableRow mealRiseRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (mealRiseRow == null) {
        break missingId;
      }

      id = R.id.measurementUnitsTitleTextView;
      TextView measurementUnitsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitsTitleTextView == null) {
        break missingId;
      }

      // The resource id is written with an underscore, while the local and the field use camel
      // case.
      id = R.id.msbc_titleTextView;
      TextView msbcTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msbcTitleTextView == null) {
        break missingId;
      }

      id = R.id.offsetTimeRow;
      GeneralTherapyEditableRow offsetTimeRow = (GeneralTherapyEditableRow) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeRow == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayout reviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.scrollFab;
      FloatingActionButton scrollFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (scrollFab == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the root is cast here, so a root of the wrong
      // type surfaces as a ClassCastException only after every child was found.
      return new MsbcFragmentBcGeneralTherapySettingsBinding((ConstraintLayout) rootView,
          actingTimeRow, advancedSettingsActionImageView, advancedSettingsTitlePanel,
          advancedSettingsTitleTextView, bloodSugarUnitRow, bottomSpace, carbUnitRow, contentLayout,
          diabetesDividerView, diabetesTypeRow, expandableAdvancedSettingsLayout,
          hypoglycemiaLimitRow, insulinDetailsDividerView, insulinDetailsTitleTextView,
          insulinIncrementsRow, mainScrollView, maximumBolusRow, mealRiseRow,
          measurementUnitsTitleTextView, msbcTitleTextView, offsetTimeRow, reviewLayout, scrollFab,
          warningTextView);
    }
    // Example: if the layout lacked bottomSpace, the first five lookups succeed, id still holds
    // R.id.bottomSpace when the block is left, and getResourceName turns it into a name of the
    // form <package>:id/bottomSpace.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace; the failure is reported as a NullPointerException carrying the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
