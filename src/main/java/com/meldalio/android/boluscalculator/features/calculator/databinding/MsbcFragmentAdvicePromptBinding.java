/*
 * Holds typed references to the views of the msbc_fragment_advice_prompt layout, built by inflate
 * or bind. bind looks up five children by id in field order and fails on the first one that is
 * absent. rootContainer is not looked up: it is the root view itself, so rootView and
 * rootContainer refer to the same object.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentAdvicePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton acceptButton;

  @NonNull
  public final TextView adviceAmountTextView;

  @NonNull
  public final TextView calculationDetailsTextView;

  @NonNull
  public final SpringButton dismissButton;

  /**
   * This is the same object that getRoot returns, typed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is called only from bind, after every lookup has returned non-null.
   */
  private MsbcFragmentAdvicePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton acceptButton, @NonNull TextView adviceAmountTextView,
      @NonNull TextView calculationDetailsTextView, @NonNull SpringButton dismissButton,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.adviceAmountTextView = adviceAmountTextView;
    this.calculationDetailsTextView = calculationDetailsTextView;
    this.dismissButton = dismissButton;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentAdvicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentAdvicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout parameters. Attaching is done separately below, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.msbc_fragment_advice_prompt, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves acceptButton, adviceAmountTextView, calculationDetailsTextView, dismissButton and
   * titleTextView, in that order. The first null result stops the lookups, and the later views are
   * never checked.
   */
  @NonNull
  public static MsbcFragmentAdvicePromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Assigning id before the lookup lets the code after the block report exactly which view was
      // absent.
      id = R.id.acceptButton;
      SpringButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.adviceAmountTextView;
      TextView adviceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviceAmountTextView == null) {
        break missingId;
      }

      id = R.id.calculationDetailsTextView;
      TextView calculationDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculationDetailsTextView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      SpringButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The root itself needs no lookup and cannot take the missing-view path. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException before titleTextView is looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcFragmentAdvicePromptBinding((ConstraintLayout) rootView, acceptButton,
          adviceAmountTextView, calculationDetailsTextView, dismissButton, rootContainer,
          titleTextView);
    }
    // Reached only through a break. For example, if dismissButton is absent, id equals
    // R.id.dismissButton and the message ends with its resource name, of the form
    // "package:id/dismissButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
