/*
 * Holds typed references to the views of the settings summary layout, whose root is a ScrollView,
 * so callers reach its rows, buttons, dividers, titles and list containers through fields instead
 * of repeated lookups. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each required ID in a fixed order. Only when every one is
 * found does it call the private constructor, which copies each reference into a public final
 * field. If any ID is absent, no binding is returned and a NullPointerException naming that ID is
 * thrown. getRoot hands back the same root that bind received.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.common.views.TextValueRow;
import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentBcSettingsSummaryBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ScrollView because bind casts it to that class after all
   * child lookups succeed; getRoot returns this exact instance.
   */
  private final ScrollView rootView;

  /**
   * The field name mirrors the resource ID R.id.PersonalInformationTitleTextView, capital letter
   * included, and that capital letter is why its lookup comes first in bind.
   */
  public final TextView PersonalInformationTitleTextView;

  /**
   * Divider fields are typed as plain View, so bind stores whatever view carries the ID without a
   * cast and accepts any view class there.
   */
  public final View aboutYourInsulinDividerView;

  public final TextView aboutYourInsulinTextView;

  /**
   * bind casts each lookup for a TextValueRow field to TextValueRow, so a view of another class
   * under the same ID fails with ClassCastException rather than with the missing-view error.
   */
  public final TextValueRow actingTimeSummaryRow;

  public final TextValueRow bloodSugarSummaryRow;

  /**
   * btnReadUserManual, confirmSettingsButton and editSettingsButton are the only SpringButton
   * fields; nothing in this class attaches listeners, so whoever holds the binding has to wire
   * their clicks.
   */
  public final SpringButton btnReadUserManual;

  public final View carbsInsulinRatioDividerView;

  /**
   * The carbs ratio, correction factor and target range LinearLayouts are bound exactly as
   * inflated; this class adds no children to them.
   */
  public final LinearLayout carbsInsulinRatioListContainer;

  public final TextView carbsInsulinRatioTitleTextView;

  public final TextValueRow carbsUnitSummaryRow;

  public final SpringButton confirmSettingsButton;

  /**
   * constraintLayoutShare, contentLayout and forwardSummaryRow are the ConstraintLayout fields,
   * each cast to that class in bind.
   */
  public final ConstraintLayout constraintLayoutShare;

  public final ConstraintLayout contentLayout;

  public final View diabetesTypeDividerView;

  public final TextValueRow diabetesTypeSummaryRow;

  public final SpringButton editSettingsButton;

  public final TextValueRow exchangeSummaryRow;

  public final TextView extraWarningTextView;

  public final ConstraintLayout forwardSummaryRow;

  public final TextView forwardSummaryTextView;

  public final View generalTherapyDividerView;

  public final TextView generalTherapyTitleTextView;

  public final TextValueRow hypoglycemiaSummaryRow;

  public final View insulinCorrectionFactorDividerView;

  public final LinearLayout insulinCorrectionFactorListContainer;

  public final TextView insulinCorrectionFactorTitleTextView;

  public final TextValueRow insulinIncrementsSummaryRow;

  public final TextValueRow insulinTypeSummaryRow;

  public final LinearLayout linearLayout;

  public final TextValueRow maximumBolusSummaryRow;

  public final TextValueRow mealRiseSummaryRow;

  public final TextValueRow offsetTimeSummaryRow;

  public final TextView shareDataTextView;

  public final View targetRangeDividerView;

  public final LinearLayout targetRangeListContainer;

  public final TextView targetRangeTitleTextView;

  public final TextView warningTextView;

  public final TextView warningTextViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only assigns and performs no checks. Many parameters share a type, such
   * as TextView or TextValueRow. Swapping two of them in the call inside bind would still compile
   * but bind the wrong views, so the argument order there must match this list.
   */
  private MsbcFragmentBcSettingsSummaryBinding(ScrollView rootView,
      TextView PersonalInformationTitleTextView,
      View aboutYourInsulinDividerView, TextView aboutYourInsulinTextView,
      TextValueRow actingTimeSummaryRow, TextValueRow bloodSugarSummaryRow,
      SpringButton btnReadUserManual, View carbsInsulinRatioDividerView,
      LinearLayout carbsInsulinRatioListContainer,
      TextView carbsInsulinRatioTitleTextView,
      TextValueRow carbsUnitSummaryRow, SpringButton confirmSettingsButton,
      ConstraintLayout constraintLayoutShare, ConstraintLayout contentLayout,
      View diabetesTypeDividerView, TextValueRow diabetesTypeSummaryRow,
      SpringButton editSettingsButton, TextValueRow exchangeSummaryRow,
      TextView extraWarningTextView, ConstraintLayout forwardSummaryRow,
      TextView forwardSummaryTextView, View generalTherapyDividerView,
      TextView generalTherapyTitleTextView, TextValueRow hypoglycemiaSummaryRow,
      View insulinCorrectionFactorDividerView,
      LinearLayout insulinCorrectionFactorListContainer,
      TextView insulinCorrectionFactorTitleTextView,
      TextValueRow insulinIncrementsSummaryRow,
      TextValueRow insulinTypeSummaryRow, LinearLayout linearLayout,
      TextValueRow maximumBolusSummaryRow, TextValueRow mealRiseSummaryRow,
      TextValueRow offsetTimeSummaryRow, TextView shareDataTextView,
      View targetRangeDividerView,
      LinearLayout targetRangeListContainer,
      TextView targetRangeTitleTextView, TextView warningTextView,
      TextView warningTextViewTitle) {
    this.rootView = rootView;
    this.PersonalInformationTitleTextView = PersonalInformationTitleTextView;
    this.aboutYourInsulinDividerView = aboutYourInsulinDividerView;
    this.aboutYourInsulinTextView = aboutYourInsulinTextView;
    this.actingTimeSummaryRow = actingTimeSummaryRow;
    this.bloodSugarSummaryRow = bloodSugarSummaryRow;
    this.btnReadUserManual = btnReadUserManual;
    this.carbsInsulinRatioDividerView = carbsInsulinRatioDividerView;
    this.carbsInsulinRatioListContainer = carbsInsulinRatioListContainer;
    this.carbsInsulinRatioTitleTextView = carbsInsulinRatioTitleTextView;
    this.carbsUnitSummaryRow = carbsUnitSummaryRow;
    this.confirmSettingsButton = confirmSettingsButton;
    this.constraintLayoutShare = constraintLayoutShare;
    this.contentLayout = contentLayout;
    this.diabetesTypeDividerView = diabetesTypeDividerView;
    this.diabetesTypeSummaryRow = diabetesTypeSummaryRow;
    this.editSettingsButton = editSettingsButton;
    this.exchangeSummaryRow = exchangeSummaryRow;
    this.extraWarningTextView = extraWarningTextView;
    this.forwardSummaryRow = forwardSummaryRow;
    this.forwardSummaryTextView = forwardSummaryTextView;
    this.generalTherapyDividerView = generalTherapyDividerView;
    this.generalTherapyTitleTextView = generalTherapyTitleTextView;
    this.hypoglycemiaSummaryRow = hypoglycemiaSummaryRow;
    this.insulinCorrectionFactorDividerView = insulinCorrectionFactorDividerView;
    this.insulinCorrectionFactorListContainer = insulinCorrectionFactorListContainer;
    this.insulinCorrectionFactorTitleTextView = insulinCorrectionFactorTitleTextView;
    this.insulinIncrementsSummaryRow = insulinIncrementsSummaryRow;
    this.insulinTypeSummaryRow = insulinTypeSummaryRow;
    this.linearLayout = linearLayout;
    this.maximumBolusSummaryRow = maximumBolusSummaryRow;
    this.mealRiseSummaryRow = mealRiseSummaryRow;
    this.offsetTimeSummaryRow = offsetTimeSummaryRow;
    this.shareDataTextView = shareDataTextView;
    this.targetRangeDividerView = targetRangeDividerView;
    this.targetRangeListContainer = targetRangeListContainer;
    this.targetRangeTitleTextView = targetRangeTitleTextView;
    this.warningTextView = warningTextView;
    this.warningTextViewTitle = warningTextViewTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. With a null parent, LayoutInflater drops the
   * layout params declared on the XML root, so a caller that later adds the root to a container
   * must supply params itself.
   */
  public static MsbcFragmentBcSettingsSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  public static MsbcFragmentBcSettingsSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout root itself
    // rather than parent, which is what bind needs. A non-null parent still supplies the layout
    // params for that root.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_summary, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws because a view is missing, the
      // root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds the required IDs, including a root inflated elsewhere.
   * rootView must itself be a ScrollView, or the cast in the return throws ClassCastException, but
   * only after every child lookup has succeeded.
   */
  public static MsbcFragmentBcSettingsSummaryBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block is the error path. Each failed lookup breaks out of it with id still set
    // to the ID just tried, which skips the return and falls through to the throw below the block.
    missingId: {
      // Lookups follow field order, so when several views are missing only the first in this order
      // is reported. For example, if both linearLayout and warningTextView are missing, the error
      // names linearLayout.
      id = R.id.PersonalInformationTitleTextView;
      TextView PersonalInformationTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PersonalInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.aboutYourInsulinDividerView;
      // No cast is needed because the field type is View, so only absence of the ID can fail here.
      View aboutYourInsulinDividerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourInsulinDividerView == null) {
        break missingId;
      }

      id = R.id.aboutYourInsulinTextView;
      TextView aboutYourInsulinTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutYourInsulinTextView == null) {
        break missingId;
      }

      id = R.id.actingTimeSummaryRow;
      TextValueRow actingTimeSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (actingTimeSummaryRow == null) {
        break missingId;
      }

      id = R.id.bloodSugarSummaryRow;
      TextValueRow bloodSugarSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarSummaryRow == null) {
        break missingId;
      }

      id = R.id.btnReadUserManual;
      SpringButton btnReadUserManual = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReadUserManual == null) {
        break missingId;
      }

      id = R.id.carbsInsulinRatioDividerView;
      View carbsInsulinRatioDividerView = ViewBindings.findChildViewById(rootView, id);
      if (carbsInsulinRatioDividerView == null) {
        break missingId;
      }

      id = R.id.carbsInsulinRatioListContainer;
      LinearLayout carbsInsulinRatioListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carbsInsulinRatioListContainer == null) {
        break missingId;
      }

      id = R.id.carbsInsulinRatioTitleTextView;
      TextView carbsInsulinRatioTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carbsInsulinRatioTitleTextView == null) {
        break missingId;
      }

      id = R.id.carbsUnitSummaryRow;
      TextValueRow carbsUnitSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (carbsUnitSummaryRow == null) {
        break missingId;
      }

      id = R.id.confirmSettingsButton;
      SpringButton confirmSettingsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmSettingsButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShare;
      ConstraintLayout constraintLayoutShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShare == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.diabetesTypeDividerView;
      View diabetesTypeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeDividerView == null) {
        break missingId;
      }

      id = R.id.diabetesTypeSummaryRow;
      TextValueRow diabetesTypeSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeSummaryRow == null) {
        break missingId;
      }

      id = R.id.editSettingsButton;
      SpringButton editSettingsButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (editSettingsButton == null) {
        break missingId;
      }

      id = R.id.exchangeSummaryRow;
      TextValueRow exchangeSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (exchangeSummaryRow == null) {
        break missingId;
      }

      id = R.id.extraWarningTextView;
      TextView extraWarningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraWarningTextView == null) {
        break missingId;
      }

      id = R.id.forwardSummaryRow;
      ConstraintLayout forwardSummaryRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardSummaryRow == null) {
        break missingId;
      }

      id = R.id.forwardSummaryTextView;
      TextView forwardSummaryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forwardSummaryTextView == null) {
        break missingId;
      }

      id = R.id.generalTherapyDividerView;
      View generalTherapyDividerView = ViewBindings.findChildViewById(rootView, id);
      if (generalTherapyDividerView == null) {
        break missingId;
      }

      id = R.id.generalTherapyTitleTextView;
      TextView generalTherapyTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalTherapyTitleTextView == null) {
        break missingId;
      }

      id = R.id.hypoglycemiaSummaryRow;
      TextValueRow hypoglycemiaSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (hypoglycemiaSummaryRow == null) {
        break missingId;
      }

      id = R.id.insulinCorrectionFactorDividerView;
      View insulinCorrectionFactorDividerView = ViewBindings.findChildViewById(rootView, id);
      if (insulinCorrectionFactorDividerView == null) {
        break missingId;
      }

      id = R.id.insulinCorrectionFactorListContainer;
      LinearLayout insulinCorrectionFactorListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insulinCorrectionFactorListContainer == null) {
        break missingId;
      }

      id = R.id.insulinCorrectionFactorTitleTextView;
      TextView insulinCorrectionFactorTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insulinCorrectionFactorTitleTextView == null) {
        break missingId;
      }

      id = R.id.insulinIncrementsSummaryRow;
      TextValueRow insulinIncrementsSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinIncrementsSummaryRow == null) {
        break missingId;
      }

      id = R.id.insulinTypeSummaryRow;
      TextValueRow insulinTypeSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (insulinTypeSummaryRow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.maximumBolusSummaryRow;
      TextValueRow maximumBolusSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (maximumBolusSummaryRow == null) {
        break missingId;
      }

      id = R.id.mealRiseSummaryRow;
      TextValueRow mealRiseSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (mealRiseSummaryRow == null) {
        break missingId;
      }

      id = R.id.offsetTimeSummaryRow;
      TextValueRow offsetTimeSummaryRow = (TextValueRow) ViewBindings.findChildViewById(rootView, id);
      if (offsetTimeSummaryRow == null) {
        break missingId;
      }

      id = R.id.shareDataTextView;
      TextView shareDataTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareDataTextView == null) {
        break missingId;
      }

      id = R.id.targetRangeDividerView;
      View targetRangeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeDividerView == null) {
        break missingId;
      }

      id = R.id.targetRangeListContainer;
      LinearLayout targetRangeListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeListContainer == null) {
        break missingId;
      }

      id = R.id.targetRangeTitleTextView;
      TextView targetRangeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeTitleTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // This is the last of the 38 child lookups; reaching the return below means all of them
      // resolved.
      id = R.id.warningTextViewTitle;
      TextView warningTextViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextViewTitle == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root's own class, and it happens after
      // every child view is known to exist.
      return new MsbcFragmentBcSettingsSummaryBinding((ScrollView) rootView,
          PersonalInformationTitleTextView, aboutYourInsulinDividerView, aboutYourInsulinTextView,
          actingTimeSummaryRow, bloodSugarSummaryRow, btnReadUserManual,
          carbsInsulinRatioDividerView, carbsInsulinRatioListContainer, carbsInsulinRatioTitleTextView,
          carbsUnitSummaryRow, confirmSettingsButton, constraintLayoutShare, contentLayout,
          diabetesTypeDividerView, diabetesTypeSummaryRow, editSettingsButton, exchangeSummaryRow,
          extraWarningTextView, forwardSummaryRow, forwardSummaryTextView, generalTherapyDividerView,
          generalTherapyTitleTextView, hypoglycemiaSummaryRow, insulinCorrectionFactorDividerView,
          insulinCorrectionFactorListContainer, insulinCorrectionFactorTitleTextView,
          insulinIncrementsSummaryRow, insulinTypeSummaryRow, linearLayout, maximumBolusSummaryRow,
          mealRiseSummaryRow, offsetTimeSummaryRow, shareDataTextView, targetRangeDividerView,
          targetRangeListContainer, targetRangeTitleTextView, warningTextView, warningTextViewTitle);
    }
    // Reached only through a break, so id is the first missing ID in lookup order. getResourceName
    // turns it into its full package:type/entry name for the message, and throws
    // Resources.NotFoundException if rootView's resources have no name for it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // so the failing ID can be read straight from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
