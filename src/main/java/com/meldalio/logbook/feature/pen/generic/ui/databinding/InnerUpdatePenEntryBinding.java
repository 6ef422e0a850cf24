/*
 * Holds typed references to every view of the inner_update_pen_entry layout, so callers can reach
 * them without doing their own lookups. An instance is only ever created by bind, which is called
 * directly or by either inflate overload after inflating the layout. bind finds each required view
 * under the root, wraps the three included verification layouts in their own
 * TextviewVerificationBinding, and passes every reference to the private constructor. If a
 * required id is absent, bind throws rather than returning a partial binding, so every public
 * field of a returned instance is non-null.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.common.logentryverification.databinding.TextviewVerificationBinding;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class InnerUpdatePenEntryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so binding a view of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airshotLabel;

  @NonNull
  public final ImageView airshotTileIcon;

  @NonNull
  public final SwitchCompat airshotToggle;

  @NonNull
  public final ConstraintLayout airshotToggleContainer;

  @NonNull
  public final TextInputEditText datetimeInput;

  @NonNull
  public final TextInputLayout datetimeTextInputLayout;

  /**
   * A nested binding rather than a plain View: bind wraps the included view found under this id,
   * which gives access to that include's own child views. insulinAmountVerification and
   * insulinTypeVerification work the same way.
   */
  @NonNull
  public final TextviewVerificationBinding datetimeVerification;

  @NonNull
  public final ImageView imageView;


  @NonNull
  public final View inputFocusFix;

  @NonNull
  public final TextInputEditText insulinAmountInput;

  @NonNull
  public final TextInputLayout insulinAmountTextInputLayout;

  @NonNull
  public final TextviewVerificationBinding insulinAmountVerification;

  @NonNull
  public final AutoCompleteTextView insulinTypeInput;

  @NonNull
  public final TextInputLayout insulinTypeTextInputLayout;

  @NonNull
  public final TextviewVerificationBinding insulinTypeVerification;

  @NonNull
  public final AppCompatTextView learnMoreText;

  @NonNull
  public final SpringButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView timeHintText;

  @NonNull
  public final AppCompatTextView timeZoneHintText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only stores references and does no checks; bind has already confirmed every view is present
   * before calling it.
   */
  private InnerUpdatePenEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView airshotLabel,
      @NonNull ImageView airshotTileIcon, @NonNull SwitchCompat airshotToggle,
      @NonNull ConstraintLayout airshotToggleContainer, @NonNull TextInputEditText datetimeInput,
      @NonNull TextInputLayout datetimeTextInputLayout,
      @NonNull TextviewVerificationBinding datetimeVerification, @NonNull ImageView imageView,
      @NonNull View inputFocusFix, @NonNull TextInputEditText insulinAmountInput,
      @NonNull TextInputLayout insulinAmountTextInputLayout,
      @NonNull TextviewVerificationBinding insulinAmountVerification,
      @NonNull AutoCompleteTextView insulinTypeInput,
      @NonNull TextInputLayout insulinTypeTextInputLayout,
      @NonNull TextviewVerificationBinding insulinTypeVerification,
      @NonNull AppCompatTextView learnMoreText, @NonNull SpringButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView timeHintText,
      @NonNull AppCompatTextView timeZoneHintText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.airshotLabel = airshotLabel;
    this.airshotTileIcon = airshotTileIcon;
    this.airshotToggle = airshotToggle;
    this.airshotToggleContainer = airshotToggleContainer;
    this.datetimeInput = datetimeInput;
    this.datetimeTextInputLayout = datetimeTextInputLayout;
    this.datetimeVerification = datetimeVerification;
    this.imageView = imageView;
    this.inputFocusFix = inputFocusFix;
    this.insulinAmountInput = insulinAmountInput;
    this.insulinAmountTextInputLayout = insulinAmountTextInputLayout;
    this.insulinAmountVerification = insulinAmountVerification;
    this.insulinTypeInput = insulinTypeInput;
    this.insulinTypeTextInputLayout = insulinTypeTextInputLayout;
    this.insulinTypeVerification = insulinTypeVerification;
    this.learnMoreText = learnMoreText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.timeHintText = timeHintText;
    this.timeZoneHintText = timeZoneHintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, which is the ancestor of every referenced view.
    return rootView;
  }

  @NonNull
  public static InnerUpdatePenEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerUpdatePenEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and parent, when given, only supplies
    // the root's layout params. Attaching is done by hand below so that inflate still returns the
    // layout's own root instead of the parent, and bind needs that root to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.inner_update_pen_entry, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerUpdatePenEntryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found, and the error message below names that
    // view.
    int id;
    // The labelled block gives every missing-view case a single exit: any break skips the return
    // and falls through to the throw. Lookups run in a fixed order and stop at the first failure;
    // if both airshotToggle and saveButton were absent, only airshotToggle would be reported.
    missingId: {
      id = R.id.airshotLabel;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // cast throws ClassCastException if the view found is of another class.
      TextView airshotLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airshotLabel == null) {
        break missingId;
      }

      id = R.id.airshotTileIcon;
      ImageView airshotTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (airshotTileIcon == null) {
        break missingId;
      }

      id = R.id.airshotToggle;
      SwitchCompat airshotToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (airshotToggle == null) {
        break missingId;
      }

      id = R.id.airshotToggleContainer;
      ConstraintLayout airshotToggleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (airshotToggleContainer == null) {
        break missingId;
      }

      id = R.id.datetimeInput;
      TextInputEditText datetimeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (datetimeInput == null) {
        break missingId;
      }

      id = R.id.datetimeTextInputLayout;
      TextInputLayout datetimeTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (datetimeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.datetimeVerification;
      // Included layouts are first looked up as plain Views and then wrapped, because their
      // binding type needs the include's root view.
      View datetimeVerification = ViewBindings.findChildViewById(rootView, id);
      if (datetimeVerification == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so any exception from
      // TextviewVerificationBinding.bind surfaces before the remaining ids further down are
      // checked.
      TextviewVerificationBinding binding_datetimeVerification = TextviewVerificationBinding.bind(datetimeVerification);

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputFocusFix;
      // Kept as a plain View with no cast, so a view of any class is accepted under this id.
      View inputFocusFix = ViewBindings.findChildViewById(rootView, id);
      if (inputFocusFix == null) {
        break missingId;
      }

      id = R.id.insulinAmountInput;
      TextInputEditText insulinAmountInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (insulinAmountInput == null) {
        break missingId;
      }

      id = R.id.insulinAmountTextInputLayout;
      TextInputLayout insulinAmountTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insulinAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.insulinAmountVerification;
      View insulinAmountVerification = ViewBindings.findChildViewById(rootView, id);
      if (insulinAmountVerification == null) {
        break missingId;
      }
      TextviewVerificationBinding binding_insulinAmountVerification = TextviewVerificationBinding.bind(insulinAmountVerification);

      id = R.id.insulinTypeInput;
      AutoCompleteTextView insulinTypeInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (insulinTypeInput == null) {
        break missingId;
      }

      id = R.id.insulinTypeTextInputLayout;
      TextInputLayout insulinTypeTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insulinTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.insulinTypeVerification;
      View insulinTypeVerification = ViewBindings.findChildViewById(rootView, id);
      if (insulinTypeVerification == null) {
        break missingId;
      }
      TextviewVerificationBinding binding_insulinTypeVerification = TextviewVerificationBinding.bind(insulinTypeVerification);

      id = R.id.learnMoreText;
      AppCompatTextView learnMoreText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SpringButton saveButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeHintText;
      AppCompatTextView timeHintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeHintText == null) {
        break missingId;
      }

      id = R.id.timeZoneHintText;
      AppCompatTextView timeZoneHintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneHintText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast only at this point, so a wrong
      // root class shows up as ClassCastException after all child ids were found.
      return new InnerUpdatePenEntryBinding((LinearLayout) rootView, airshotLabel, airshotTileIcon,
          airshotToggle, airshotToggleContainer, datetimeInput, datetimeTextInputLayout,
          binding_datetimeVerification, imageView, inputFocusFix, insulinAmountInput,
          insulinAmountTextInputLayout, binding_insulinAmountVerification, insulinTypeInput,
          insulinTypeTextInputLayout, binding_insulinTypeVerification, learnMoreText, saveButton,
          scrollView, timeHintText, timeZoneHintText, titleText);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
