/*
 * Holds typed references to the views of the report screen layout, whose root is a ScrollView.
 * inflate builds the view tree from R.layout.fragment_report and passes its root to bind, which
 * looks up each child by id and casts it to its widget type. If any id is absent, bind throws with
 * that id's resource name, so a binding exists only when every view was found. All references are
 * final and set once, and getRoot returns the root view.
 */
package com.meldalio.logbook.feature.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.report.R;
import com.meldalio.resources.styles.button.SpringButton;

/**
 * The constructor is private, so a binding can only come from inflate or bind, and its view
 * references never change afterward.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout reportExportInfoFrameLayout;

  @NonNull
  public final TextView reportExportInfoTextView;

  @NonNull
  public final ImageView reportFormatProImageView;

  @NonNull
  public final TextView reportsDisclaimer;

  /**
   * Kept as a plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View reportsDisclaimerDivider;

  @NonNull
  public final SpringButton reportsExportButton;

  @NonNull
  public final TextView reportsFormatLabelTextView;

  @NonNull
  public final ConstraintLayout reportsFormatLayout;

  @NonNull
  public final TextView reportsFormatTextView;

  @NonNull
  public final TextInputEditText reportsFromTextInputEditText;

  @NonNull
  public final TextInputLayout reportsFromTimeSpanTextInputLayout;

  @NonNull
  public final ImageView reportsImageView;

  @NonNull
  public final MaterialRadioButton reportsSpanCustomRadioButton;

  @NonNull
  public final RadioGroup reportsSpanRadioGroup;

  @NonNull
  public final MaterialRadioButton reportsSpanThreeMonthsRadioButton;

  @NonNull
  public final MaterialRadioButton reportsSpanTwoWeeksRadioButton;

  @NonNull
  public final TextView reportsTimeSpanTitle;

  @NonNull
  public final TextInputEditText reportsUntilTextInputEditText;

  @NonNull
  public final TextInputLayout reportsUntilTimeSpanTextInputLayout;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so its arguments come only from bind, which has already checked each of them for
   * null.
   */
  private FragmentReportBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout reportExportInfoFrameLayout,
      @NonNull TextView reportExportInfoTextView, @NonNull ImageView reportFormatProImageView,
      @NonNull TextView reportsDisclaimer, @NonNull View reportsDisclaimerDivider,
      @NonNull SpringButton reportsExportButton, @NonNull TextView reportsFormatLabelTextView,
      @NonNull ConstraintLayout reportsFormatLayout, @NonNull TextView reportsFormatTextView,
      @NonNull TextInputEditText reportsFromTextInputEditText,
      @NonNull TextInputLayout reportsFromTimeSpanTextInputLayout,
      @NonNull ImageView reportsImageView,
      @NonNull MaterialRadioButton reportsSpanCustomRadioButton,
      @NonNull RadioGroup reportsSpanRadioGroup,
      @NonNull MaterialRadioButton reportsSpanThreeMonthsRadioButton,
      @NonNull MaterialRadioButton reportsSpanTwoWeeksRadioButton,
      @NonNull TextView reportsTimeSpanTitle,
      @NonNull TextInputEditText reportsUntilTextInputEditText,
      @NonNull TextInputLayout reportsUntilTimeSpanTextInputLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.reportExportInfoFrameLayout = reportExportInfoFrameLayout;
    this.reportExportInfoTextView = reportExportInfoTextView;
    this.reportFormatProImageView = reportFormatProImageView;
    this.reportsDisclaimer = reportsDisclaimer;
    this.reportsDisclaimerDivider = reportsDisclaimerDivider;
    this.reportsExportButton = reportsExportButton;
    this.reportsFormatLabelTextView = reportsFormatLabelTextView;
    this.reportsFormatLayout = reportsFormatLayout;
    this.reportsFormatTextView = reportsFormatTextView;
    this.reportsFromTextInputEditText = reportsFromTextInputEditText;
    this.reportsFromTimeSpanTextInputLayout = reportsFromTimeSpanTextInputLayout;
    this.reportsImageView = reportsImageView;
    this.reportsSpanCustomRadioButton = reportsSpanCustomRadioButton;
    this.reportsSpanRadioGroup = reportsSpanRadioGroup;
    this.reportsSpanThreeMonthsRadioButton = reportsSpanThreeMonthsRadioButton;
    this.reportsSpanTwoWeeksRadioButton = reportsSpanTwoWeeksRadioButton;
    this.reportsTimeSpanTitle = reportsTimeSpanTitle;
    this.reportsUntilTextInputEditText = reportsUntilTextInputEditText;
    this.reportsUntilTimeSpanTextInputLayout = reportsUntilTimeSpanTextInputLayout;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and the
   * caller must attach and size it.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent is still used to build the root's
    // LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required: the first failed lookup breaks out of the labeled block, skips
   * the constructor and reaches the shared throw.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The label lets each failed lookup jump past the return to the single throw at the end
    // instead of repeating the throw after every check.
    missingId: {
      // Lookups run in field order, which matters only for which id is reported when several are
      // absent: the first missing one in this sequence wins.
      id = R.id.reportExportInfoFrameLayout;
      // Each lookup searches rootView's children by id; the cast assumes the layout declares that
      // id on the matching widget type, and a different type fails with ClassCastException.
      FrameLayout reportExportInfoFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportExportInfoFrameLayout == null) {
        break missingId;
      }

      id = R.id.reportExportInfoTextView;
      TextView reportExportInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportExportInfoTextView == null) {
        break missingId;
      }

      id = R.id.reportFormatProImageView;
      ImageView reportFormatProImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportFormatProImageView == null) {
        break missingId;
      }

      id = R.id.reportsDisclaimer;
      TextView reportsDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportsDisclaimer == null) {
        break missingId;
      }

      id = R.id.reportsDisclaimerDivider;
      View reportsDisclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportsDisclaimerDivider == null) {
        break missingId;
      }

      id = R.id.reportsExportButton;
      SpringButton reportsExportButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (reportsExportButton == null) {
        break missingId;
      }

      id = R.id.reportsFormatLabelTextView;
      TextView reportsFormatLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportsFormatLabelTextView == null) {
        break missingId;
      }

      id = R.id.reportsFormatLayout;
      ConstraintLayout reportsFormatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportsFormatLayout == null) {
        break missingId;
      }

      id = R.id.reportsFormatTextView;
      TextView reportsFormatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportsFormatTextView == null) {
        break missingId;
      }

      id = R.id.reportsFromTextInputEditText;
      TextInputEditText reportsFromTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportsFromTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reportsFromTimeSpanTextInputLayout;
      TextInputLayout reportsFromTimeSpanTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportsFromTimeSpanTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reportsImageView;
      ImageView reportsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportsImageView == null) {
        break missingId;
      }

      id = R.id.reportsSpanCustomRadioButton;
      MaterialRadioButton reportsSpanCustomRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (reportsSpanCustomRadioButton == null) {
        break missingId;
      }

      id = R.id.reportsSpanRadioGroup;
      RadioGroup reportsSpanRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (reportsSpanRadioGroup == null) {
        break missingId;
      }

      id = R.id.reportsSpanThreeMonthsRadioButton;
      MaterialRadioButton reportsSpanThreeMonthsRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (reportsSpanThreeMonthsRadioButton == null) {
        break missingId;
      }

      id = R.id.reportsSpanTwoWeeksRadioButton;
      MaterialRadioButton reportsSpanTwoWeeksRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (reportsSpanTwoWeeksRadioButton == null) {
        break missingId;
      }

      id = R.id.reportsTimeSpanTitle;
      TextView reportsTimeSpanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportsTimeSpanTitle == null) {
        break missingId;
      }

      id = R.id.reportsUntilTextInputEditText;
      TextInputEditText reportsUntilTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportsUntilTextInputEditText == null) {
        break missingId;
      }

      id = R.id.reportsUntilTimeSpanTextInputLayout;
      TextInputLayout reportsUntilTimeSpanTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportsUntilTimeSpanTextInputLayout == null) {
        break missingId;
      }

      // The root itself is the ScrollView; a layout whose root is another type fails this cast
      // with ClassCastException, not with the missing-id error.
      ScrollView scrollView = (ScrollView) rootView;

      // The root is passed twice: once as rootView for getRoot and once as the scrollView field.
      return new FragmentReportBinding((ScrollView) rootView, reportExportInfoFrameLayout,
          reportExportInfoTextView, reportFormatProImageView, reportsDisclaimer,
          reportsDisclaimerDivider, reportsExportButton, reportsFormatLabelTextView,
          reportsFormatLayout, reportsFormatTextView, reportsFromTextInputEditText,
          reportsFromTimeSpanTextInputLayout, reportsImageView, reportsSpanCustomRadioButton,
          reportsSpanRadioGroup, reportsSpanThreeMonthsRadioButton,
          reportsSpanTwoWeeksRadioButton, reportsTimeSpanTitle, reportsUntilTextInputEditText,
          reportsUntilTimeSpanTextInputLayout, scrollView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id therefore fails binding at once with NullPointerException,
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
