/*
 * Binds the diabetes type settings card layout, whose root is a LinearLayout with six SpringButton
 * children, and gives callers typed references to them. Both inflate overloads end in bind. bind
 * looks up each button by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The constructor runs only after all six lookups succeed, so no field
 * of a returned instance is null.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class SimplifiedSettingsCardDiabetesTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public button field is final and is set by bind from the view with the matching R.id, for
   * example diabetesTypeGestButton from R.id.diabetesTypeGestButton.
   */
  @NonNull
  public final SpringButton diabetesTypeGestButton;

  @NonNull
  public final SpringButton diabetesTypeLadaButton;

  @NonNull
  public final SpringButton diabetesTypeModyButton;

  @NonNull
  public final SpringButton diabetesTypeOtherButton;

  @NonNull
  public final SpringButton diabetesTypeType1Button;

  @NonNull
  public final SpringButton diabetesTypeType2Button;

  private SimplifiedSettingsCardDiabetesTypeBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton diabetesTypeGestButton, @NonNull SpringButton diabetesTypeLadaButton,
      @NonNull SpringButton diabetesTypeModyButton, @NonNull SpringButton diabetesTypeOtherButton,
      @NonNull SpringButton diabetesTypeType1Button, @NonNull SpringButton diabetesTypeType2Button) {
    this.rootView = rootView;
    this.diabetesTypeGestButton = diabetesTypeGestButton;
    this.diabetesTypeLadaButton = diabetesTypeLadaButton;
    this.diabetesTypeModyButton = diabetesTypeModyButton;
    this.diabetesTypeOtherButton = diabetesTypeOtherButton;
    this.diabetesTypeType1Button = diabetesTypeType1Button;
    this.diabetesTypeType2Button = diabetesTypeType2Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardDiabetesTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root view's layout attributes get no parent to resolve against and
    // the view stays detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardDiabetesTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching happens
    // in the next step. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.simplified_settings_card_diabetes_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardDiabetesTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. If five
      // buttons are found and diabetesTypeType2Button is absent, the exception names that ID.
      id = R.id.diabetesTypeGestButton;
      SpringButton diabetesTypeGestButton = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeGestButton == null) {
        break missingId;
      }

      id = R.id.diabetesTypeLadaButton;
      SpringButton diabetesTypeLadaButton = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeLadaButton == null) {
        break missingId;
      }

      id = R.id.diabetesTypeModyButton;
      SpringButton diabetesTypeModyButton = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeModyButton == null) {
        break missingId;
      }

      id = R.id.diabetesTypeOtherButton;
      SpringButton diabetesTypeOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeOtherButton == null) {
        break missingId;
      }

      id = R.id.diabetesTypeType1Button;
      SpringButton diabetesTypeType1Button = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeType1Button == null) {
        break missingId;
      }

      id = R.id.diabetesTypeType2Button;
      SpringButton diabetesTypeType2Button = ViewBindings.findChildViewById(rootView, id);
      if (diabetesTypeType2Button == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new SimplifiedSettingsCardDiabetesTypeBinding((LinearLayout) rootView,
          diabetesTypeGestButton, diabetesTypeLadaButton, diabetesTypeModyButton,
          diabetesTypeOtherButton, diabetesTypeType1Button, diabetesTypeType2Button);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
