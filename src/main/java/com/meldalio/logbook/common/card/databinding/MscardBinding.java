/*
 * Gives typed access to the views of the mscard layout. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up fourteen required children by
 * id, stops at the first one that is absent, and otherwise stores them with the ConstraintLayout
 * root in final fields. A tree inflated elsewhere can go straight to bind and gets the same
 * checks. After that the object only holds references and never looks views up again.
 */
package com.meldalio.logbook.common.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.common.card.R;
import com.meldalio.resources.styles.button.SpringButton;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and is non-null by the time a caller sees it.
 */
public final class MscardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final AppCompatTextView cardBodyTextView;

  @NonNull
  public final AppCompatImageView cardCloseButton;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImageLarge;

  @NonNull
  public final ImageView cardImageSmall;

  @NonNull
  public final FrameLayout cardImageWrapperSide;

  @NonNull
  public final FrameLayout cardImageWrapperTop;

  @NonNull
  public final SpringButton cardPrimaryButton;

  @NonNull
  public final AppCompatTextView cardTitleTextView;

  @NonNull
  public final Space closeButtonAnchor;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final LottieAnimationView loadingIndicatorLarge;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Private so that only bind, after checking that every child exists, can build an instance.
   */
  private MscardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier buttonBarrier,
      @NonNull AppCompatTextView cardBodyTextView, @NonNull AppCompatImageView cardCloseButton,
      @NonNull ImageView cardImage, @NonNull ImageView cardImageLarge,
      @NonNull ImageView cardImageSmall, @NonNull FrameLayout cardImageWrapperSide,
      @NonNull FrameLayout cardImageWrapperTop, @NonNull SpringButton cardPrimaryButton,
      @NonNull AppCompatTextView cardTitleTextView, @NonNull Space closeButtonAnchor,
      @NonNull LottieAnimationView loadingIndicator,
      @NonNull LottieAnimationView loadingIndicatorLarge, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.cardBodyTextView = cardBodyTextView;
    this.cardCloseButton = cardCloseButton;
    this.cardImage = cardImage;
    this.cardImageLarge = cardImageLarge;
    this.cardImageSmall = cardImageSmall;
    this.cardImageWrapperSide = cardImageWrapperSide;
    this.cardImageWrapperTop = cardImageWrapperTop;
    this.cardPrimaryButton = cardPrimaryButton;
    this.cardTitleTextView = cardTitleTextView;
    this.closeButtonAnchor = closeButtonAnchor;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorLarge = loadingIndicatorLarge;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowed from View by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static MscardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because
    // LayoutInflater.inflate would otherwise return the parent instead of the layout's own root,
    // and bind needs that root. Passing parent still lets the root's layout params be built for
    // that parent.
    View root = inflater.inflate(R.layout.mscard, parent, false);
    // Attaching is done by hand here instead, so when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MscardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: any break skips the constructor call and lands on the error code after the
    // block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.buttonBarrier;
      // findChildViewById searches under rootView for this id and returns null when nothing
      // matches, which is the only failure checked.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.cardBodyTextView;
      AppCompatTextView cardBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextView == null) {
        break missingId;
      }

      id = R.id.cardCloseButton;
      AppCompatImageView cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageLarge;
      ImageView cardImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLarge == null) {
        break missingId;
      }

      id = R.id.cardImageSmall;
      ImageView cardImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (cardImageSmall == null) {
        break missingId;
      }

      id = R.id.cardImageWrapperSide;
      FrameLayout cardImageWrapperSide = ViewBindings.findChildViewById(rootView, id);
      if (cardImageWrapperSide == null) {
        break missingId;
      }

      id = R.id.cardImageWrapperTop;
      FrameLayout cardImageWrapperTop = ViewBindings.findChildViewById(rootView, id);
      if (cardImageWrapperTop == null) {
        break missingId;
      }

      id = R.id.cardPrimaryButton;
      SpringButton cardPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimaryButton == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      AppCompatTextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeButtonAnchor;
      Space closeButtonAnchor = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonAnchor == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorLarge;
      LottieAnimationView loadingIndicatorLarge = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLarge == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new MscardBinding((ConstraintLayout) rootView, buttonBarrier, cardBodyTextView,
          cardCloseButton, cardImage, cardImageLarge, cardImageSmall, cardImageWrapperSide,
          cardImageWrapperTop, cardPrimaryButton, cardTitleTextView, closeButtonAnchor,
          loadingIndicator, loadingIndicatorLarge, topBarrier);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. Lookups follow the order above, so if both
    // cardImage and topBarrier are absent, only cardImage is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
