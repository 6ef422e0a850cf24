/*
 * Binds the views of a welcome bottom-sheet layout whose root is a NestedScrollView. It covers a
 * learn-more label, a header image with a separate shadow view, two login buttons of different
 * button types, and a signup button with its label. Both inflate overloads feed bind, which looks
 * up all seven children by id and only then calls the private constructor, so every public field
 * is set and non-null, and getRoot hands back the scroll view.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

public final class FragmentWelcomeBottomSheetRocheBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final SpringButton meldaLioLoginButton;

  @NonNull
  public final AppCompatImageView rocheDiabetesHeaderImageView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View rocheDiabetesHeaderShadowView;

  @NonNull
  public final RocheTextButton rocheDiabetesLoginButton;

  @NonNull
  public final RochePrimaryButton rocheDiabetesSignupButton;

  @NonNull
  public final AppCompatTextView rocheDiabetesSignupLabelTextView;

  /**
   * Private, so instances come only from bind once all seven views were found.
   */
  private FragmentWelcomeBottomSheetRocheBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView learnMoreTextView, @NonNull SpringButton meldaLioLoginButton,
      @NonNull AppCompatImageView rocheDiabetesHeaderImageView,
      @NonNull View rocheDiabetesHeaderShadowView,
      @NonNull RocheTextButton rocheDiabetesLoginButton,
      @NonNull RochePrimaryButton rocheDiabetesSignupButton,
      @NonNull AppCompatTextView rocheDiabetesSignupLabelTextView) {
    this.rootView = rootView;
    this.learnMoreTextView = learnMoreTextView;
    this.meldaLioLoginButton = meldaLioLoginButton;
    this.rocheDiabetesHeaderImageView = rocheDiabetesHeaderImageView;
    this.rocheDiabetesHeaderShadowView = rocheDiabetesHeaderShadowView;
    this.rocheDiabetesLoginButton = rocheDiabetesLoginButton;
    this.rocheDiabetesSignupButton = rocheDiabetesSignupButton;
    this.rocheDiabetesSignupLabelTextView = rocheDiabetesSignupLabelTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so layout parameters declared on the root element are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentWelcomeBottomSheetRocheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBottomSheetRocheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent only supplying layout parameters; addView below
    // attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_bottom_sheet_roche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBottomSheetRocheBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return. Lookups follow field order, so if several views are absent only the
    // first is named.
    missingId: {
      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.meldaLioLoginButton;
      SpringButton meldaLioLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (meldaLioLoginButton == null) {
        break missingId;
      }

      id = R.id.rocheDiabetesHeaderImageView;
      AppCompatImageView rocheDiabetesHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesHeaderImageView == null) {
        break missingId;
      }

      id = R.id.rocheDiabetesHeaderShadowView;
      View rocheDiabetesHeaderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesHeaderShadowView == null) {
        break missingId;
      }

      id = R.id.rocheDiabetesLoginButton;
      RocheTextButton rocheDiabetesLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesLoginButton == null) {
        break missingId;
      }

      id = R.id.rocheDiabetesSignupButton;
      RochePrimaryButton rocheDiabetesSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesSignupButton == null) {
        break missingId;
      }

      id = R.id.rocheDiabetesSignupLabelTextView;
      AppCompatTextView rocheDiabetesSignupLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesSignupLabelTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView, and any other type
      // throws ClassCastException here.
      return new FragmentWelcomeBottomSheetRocheBinding((NestedScrollView) rootView,
          learnMoreTextView, meldaLioLoginButton, rocheDiabetesHeaderImageView,
          rocheDiabetesHeaderShadowView, rocheDiabetesLoginButton, rocheDiabetesSignupButton,
          rocheDiabetesSignupLabelTextView);
    }
    // The message carries the full resource name, such as the package followed by
    // :id/learnMoreTextView when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
