/*
 * Binds the advice prompt layout to typed references. inflate loads the layout and hands its root
 * to bind, which looks up each child by id. bind then either returns a binding holding eleven
 * child views plus the root, or throws naming the first id it could not find. Callers reach the
 * title, advice text, icons, background card, flow helpers and the accept, dismiss and details
 * controls through the public final fields, and the whole tree through getRoot. No field changes
 * after construction.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.features.calculator.R;

public final class MsbcViewAdvicePromptBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it receives; it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CardView adviceBackgroundCardView;

  @NonNull
  public final ImageView adviceIconImageView;

  @NonNull
  public final TextView adviceTextView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final Flow msbcButtonsFlow;

  @NonNull
  public final ConstraintLayout msbcImageTextContainer;

  @NonNull
  public final Flow msbcTextFlow;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind after every child lookup has returned non-null.
   */
  private MsbcViewAdvicePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull CardView adviceBackgroundCardView,
      @NonNull ImageView adviceIconImageView, @NonNull TextView adviceTextView,
      @NonNull TextView detailsButton, @NonNull Button dismissButton,
      @NonNull ImageView infoImageView, @NonNull Flow msbcButtonsFlow,
      @NonNull ConstraintLayout msbcImageTextContainer, @NonNull Flow msbcTextFlow,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.adviceBackgroundCardView = adviceBackgroundCardView;
    this.adviceIconImageView = adviceIconImageView;
    this.adviceTextView = adviceTextView;
    this.detailsButton = detailsButton;
    this.dismissButton = dismissButton;
    this.infoImageView = infoImageView;
    this.msbcButtonsFlow = msbcButtonsFlow;
    this.msbcImageTextContainer = msbcImageTextContainer;
    this.msbcTextFlow = msbcTextFlow;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcViewAdvicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere;
    // the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcViewAdvicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's own root rather than the parent,
    // which is what bind expects; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.msbc_view_advice_prompt, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcViewAdvicePromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was absent;
    // reaching the return means all eleven were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if adviceBackgroundCardView
      // and titleTextView are both absent, the exception names only adviceBackgroundCardView.
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.adviceBackgroundCardView;
      CardView adviceBackgroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (adviceBackgroundCardView == null) {
        break missingId;
      }

      id = R.id.adviceIconImageView;
      ImageView adviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (adviceIconImageView == null) {
        break missingId;
      }

      id = R.id.adviceTextView;
      TextView adviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviceTextView == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.msbc_buttons_flow;
      Flow msbcButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (msbcButtonsFlow == null) {
        break missingId;
      }

      id = R.id.msbc_image_text_container;
      ConstraintLayout msbcImageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (msbcImageTextContainer == null) {
        break missingId;
      }

      id = R.id.msbc_text_flow;
      Flow msbcTextFlow = ViewBindings.findChildViewById(rootView, id);
      if (msbcTextFlow == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must be
      // given this layout's root and not some other view.
      return new MsbcViewAdvicePromptBinding((ConstraintLayout) rootView, acceptButton,
          adviceBackgroundCardView, adviceIconImageView, adviceTextView, detailsButton,
          dismissButton, infoImageView, msbcButtonsFlow, msbcImageTextContainer, msbcTextFlow,
          titleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
