/*
 * Gives fragment code typed, non-null fields for the views of the fragment_add_dose layout, rooted
 * in a ConstraintLayout, so it can read fields instead of searching the view tree. Both inflate
 * overloads end in bind, which looks up the fifteen child views by id in a fixed order and builds
 * the binding only when every lookup succeeds. The first lookup that returns null ends the search,
 * and bind then throws a NullPointerException naming that id. All fields are final and set once in
 * the private constructor, so a binding stays tied to the tree it was made from.
 */
package com.meldalio.logbook.feature.pen.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.meldalio.logbook.feature.pen.virtual.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddDoseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseInjectionTime;

  @NonNull
  public final TextView chooseInsulinAmount;

  @NonNull
  public final TextView chooseInsulinType;

  @NonNull
  public final ImageView imageInsulinType;

  @NonNull
  public final SpringButton nowInjectionTime;

  @NonNull
  public final TextInputEditText pickInjectionTime;

  @NonNull
  public final TextInputEditText pickInsulinAmount;

  @NonNull
  public final Spinner pickInsulinType;

  /**
   * These six buttons, like nowInjectionTime, are SpringButton. bind casts each found view to that
   * type, so a different class under one of these ids throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SpringButton plusHalfInsulinAmount;

  @NonNull
  public final SpringButton plusOneInsulinAmount;

  @NonNull
  public final SpringButton resetInsulinAmount;

  @NonNull
  public final SpringButton resetInsulinType;

  @NonNull
  public final SpringButton rndInsulinType;

  @NonNull
  public final SpringButton saveEntry;

  @NonNull
  public final ComposeView topAppBarComposeView;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentAddDoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseInjectionTime, @NonNull TextView chooseInsulinAmount,
      @NonNull TextView chooseInsulinType, @NonNull ImageView imageInsulinType,
      @NonNull SpringButton nowInjectionTime, @NonNull TextInputEditText pickInjectionTime,
      @NonNull TextInputEditText pickInsulinAmount, @NonNull Spinner pickInsulinType,
      @NonNull SpringButton plusHalfInsulinAmount, @NonNull SpringButton plusOneInsulinAmount,
      @NonNull SpringButton resetInsulinAmount, @NonNull SpringButton resetInsulinType,
      @NonNull SpringButton rndInsulinType, @NonNull SpringButton saveEntry,
      @NonNull ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.chooseInjectionTime = chooseInjectionTime;
    this.chooseInsulinAmount = chooseInsulinAmount;
    this.chooseInsulinType = chooseInsulinType;
    this.imageInsulinType = imageInsulinType;
    this.nowInjectionTime = nowInjectionTime;
    this.pickInjectionTime = pickInjectionTime;
    this.pickInsulinAmount = pickInsulinAmount;
    this.pickInsulinType = pickInsulinType;
    this.plusHalfInsulinAmount = plusHalfInsulinAmount;
    this.plusOneInsulinAmount = plusOneInsulinAmount;
    this.resetInsulinAmount = resetInsulinAmount;
    this.resetInsulinType = resetInsulinType;
    this.rndInsulinType = rndInsulinType;
    this.saveEntry = saveEntry;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are generated for the root, so layout attributes
    // on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent is still
    // passed so the root gets LayoutParams from it. Attaching with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root and inflates nothing here. The lookups follow field order,
   * so only the first absent id is reported.
   */
  @NonNull
  public static FragmentAddDoseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below. Reaching the
    // return inside means all fifteen views were found.
    missingId: {
      id = R.id.chooseInjectionTime;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. A null result passes through the cast unchanged and is caught by the check that
      // follows.
      TextView chooseInjectionTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseInjectionTime == null) {
        break missingId;
      }

      id = R.id.chooseInsulinAmount;
      TextView chooseInsulinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseInsulinAmount == null) {
        break missingId;
      }

      id = R.id.chooseInsulinType;
      TextView chooseInsulinType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseInsulinType == null) {
        break missingId;
      }

      id = R.id.imageInsulinType;
      ImageView imageInsulinType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInsulinType == null) {
        break missingId;
      }

      id = R.id.nowInjectionTime;
      SpringButton nowInjectionTime = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (nowInjectionTime == null) {
        break missingId;
      }

      id = R.id.pickInjectionTime;
      TextInputEditText pickInjectionTime = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pickInjectionTime == null) {
        break missingId;
      }

      id = R.id.pickInsulinAmount;
      TextInputEditText pickInsulinAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pickInsulinAmount == null) {
        break missingId;
      }

      id = R.id.pickInsulinType;
      Spinner pickInsulinType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (pickInsulinType == null) {
        break missingId;
      }

      id = R.id.plusHalfInsulinAmount;
      SpringButton plusHalfInsulinAmount = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (plusHalfInsulinAmount == null) {
        break missingId;
      }

      id = R.id.plusOneInsulinAmount;
      SpringButton plusOneInsulinAmount = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (plusOneInsulinAmount == null) {
        break missingId;
      }

      id = R.id.resetInsulinAmount;
      SpringButton resetInsulinAmount = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (resetInsulinAmount == null) {
        break missingId;
      }

      id = R.id.resetInsulinType;
      SpringButton resetInsulinType = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (resetInsulinType == null) {
        break missingId;
      }

      id = R.id.rndInsulinType;
      SpringButton rndInsulinType = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (rndInsulinType == null) {
        break missingId;
      }

      id = R.id.saveEntry;
      SpringButton saveEntry = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (saveEntry == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a root of
      // another type throws ClassCastException at this point.
      return new FragmentAddDoseBinding((ConstraintLayout) rootView, chooseInjectionTime,
          chooseInsulinAmount, chooseInsulinType, imageInsulinType, nowInjectionTime,
          pickInjectionTime, pickInsulinAmount, pickInsulinType, plusHalfInsulinAmount,
          plusOneInsulinAmount, resetInsulinAmount, resetInsulinType, rndInsulinType, saveEntry,
          topAppBarComposeView);
    }
    // getResourceName turns the int id back into its full resource name, for example a name ending
    // in id/saveEntry when that view is absent. This lets the message show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
