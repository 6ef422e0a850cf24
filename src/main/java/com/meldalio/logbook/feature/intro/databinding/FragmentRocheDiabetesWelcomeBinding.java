/*
 * Turns the diabetes welcome layout into typed view references: inflate builds the tree from
 * R.layout.fragment_roche_diabetes_welcome and passes its root to bind, which looks up eleven
 * required children by id before calling the private constructor. Callers holding an already
 * inflated root can go straight to bind. Nothing in the class changes the fields after
 * construction. bind either returns a complete holder or throws.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.roche.button.RochePrimaryButton;
import com.meldalio.ui.components.roche.button.RocheTextButton;

/**
 * Every field is final and filled once from a lookup that was checked for null, so a constructed
 * holder never has a null view and carries no other state.
 */
public final class FragmentRocheDiabetesWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView learnMoreTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final SpringButton meldaLioLoginButton;

  @NonNull
  public final AppCompatImageView rocheDiabetesHeaderImageView;

  @NonNull
  public final View rocheDiabetesHeaderShadowView;

  @NonNull
  public final RocheTextButton rocheDiabetesLoginButton;

  @NonNull
  public final AppCompatTextView rocheDiabetesLoginLabelTextView;

  @NonNull
  public final RochePrimaryButton rocheDiabetesSignupButton;

  @NonNull
  public final AppCompatTextView rocheDiabetesSignupLabelTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private; bind is the only caller and supplies the twelve views in field order.
   */
  private FragmentRocheDiabetesWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView learnMoreTextView,
      @NonNull AppCompatImageView logoImageView, @NonNull SpringButton meldaLioLoginButton,
      @NonNull AppCompatImageView rocheDiabetesHeaderImageView,
      @NonNull View rocheDiabetesHeaderShadowView,
      @NonNull RocheTextButton rocheDiabetesLoginButton,
      @NonNull AppCompatTextView rocheDiabetesLoginLabelTextView,
      @NonNull RochePrimaryButton rocheDiabetesSignupButton,
      @NonNull AppCompatTextView rocheDiabetesSignupLabelTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.learnMoreTextView = learnMoreTextView;
    this.logoImageView = logoImageView;
    this.meldaLioLoginButton = meldaLioLoginButton;
    this.rocheDiabetesHeaderImageView = rocheDiabetesHeaderImageView;
    this.rocheDiabetesHeaderShadowView = rocheDiabetesHeaderShadowView;
    this.rocheDiabetesLoginButton = rocheDiabetesLoginButton;
    this.rocheDiabetesLoginLabelTextView = rocheDiabetesLoginLabelTextView;
    this.rocheDiabetesSignupButton = rocheDiabetesSignupButton;
    this.rocheDiabetesSignupLabelTextView = rocheDiabetesSignupLabelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocheDiabetesWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocheDiabetesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. Passing the parent lets it supply matching layout params, and
    // attaching by hand below keeps the layout root as the returned view, since inflating with
    // attach true would return the parent.
    View root = inflater.inflate(R.layout.fragment_roche_diabetes_welcome, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocheDiabetesWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Children are checked in a fixed order and the first absent one ends the search, so if
    // learnMoreTextView and titleTextView are both missing the error names learnMoreTextView. Each
    // result is assigned to a typed local, so a view found under the right id but of another class
    // throws ClassCastException there rather than the missing-view error.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      AppCompatTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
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

      id = R.id.rocheDiabetesLoginLabelTextView;
      AppCompatTextView rocheDiabetesLoginLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rocheDiabetesLoginLabelTextView == null) {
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

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven lookups succeed, so missing children are
      // reported first, and a root of another class then throws ClassCastException.
      return new FragmentRocheDiabetesWelcomeBinding((ScrollView) rootView, cardView,
          learnMoreTextView, logoImageView, meldaLioLoginButton, rocheDiabetesHeaderImageView,
          rocheDiabetesHeaderShadowView, rocheDiabetesLoginButton, rocheDiabetesLoginLabelTextView,
          rocheDiabetesSignupButton, rocheDiabetesSignupLabelTextView, titleTextView);
    }
    // Only reached through break; getResourceName expands the numeric id into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
