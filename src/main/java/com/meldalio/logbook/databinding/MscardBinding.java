/*
 * Holds typed references to every view of the mscard layout, whose root is a RelativeLayout. bind
 * looks up each child by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names its resource. If every child is found, the views go to the
 * private constructor, and the root itself also serves as cardLayout. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, then calls bind. The view ids come
 * from several resource classes, not only this module's R.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class MscardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardBody;

  @NonNull
  public final LinearLayout cardBodyContainer;

  @NonNull
  public final LinearLayout cardButtonContainer;

  @NonNull
  public final AppCompatImageView cardCloseButton;

  @NonNull
  public final LinearLayout cardContentStack;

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

  /**
   * Same object as rootView, since bind casts the root to fill this slot.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final SpringButton cardPrimaryButton;

  @NonNull
  public final SpringButton cardSecondaryButton;

  @NonNull
  public final LinearLayout cardTextContainer;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final LottieAnimationView loadingIndicatorLarge;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private MscardBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView cardBody,
      @NonNull LinearLayout cardBodyContainer, @NonNull LinearLayout cardButtonContainer,
      @NonNull AppCompatImageView cardCloseButton, @NonNull LinearLayout cardContentStack,
      @NonNull ImageView cardImage, @NonNull ImageView cardImageLarge,
      @NonNull ImageView cardImageSmall, @NonNull FrameLayout cardImageWrapperSide,
      @NonNull FrameLayout cardImageWrapperTop, @NonNull RelativeLayout cardLayout,
      @NonNull SpringButton cardPrimaryButton, @NonNull SpringButton cardSecondaryButton,
      @NonNull LinearLayout cardTextContainer, @NonNull AppCompatTextView cardTitle,
      @NonNull LottieAnimationView loadingIndicator,
      @NonNull LottieAnimationView loadingIndicatorLarge) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.cardBodyContainer = cardBodyContainer;
    this.cardButtonContainer = cardButtonContainer;
    this.cardCloseButton = cardCloseButton;
    this.cardContentStack = cardContentStack;
    this.cardImage = cardImage;
    this.cardImageLarge = cardImageLarge;
    this.cardImageSmall = cardImageSmall;
    this.cardImageWrapperSide = cardImageWrapperSide;
    this.cardImageWrapperTop = cardImageWrapperTop;
    this.cardLayout = cardLayout;
    this.cardPrimaryButton = cardPrimaryButton;
    this.cardSecondaryButton = cardSecondaryButton;
    this.cardTextContainer = cardTextContainer;
    this.cardTitle = cardTitle;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorLarge = loadingIndicatorLarge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MscardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the new root comes back rather than the parent;
    // parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.mscard, parent, false);
    // Adding the view here keeps root as the value passed to bind. When attachToParent is true,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MscardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // missing.
      id = com.meldalio.android.companion.R.id.cardBody;
      // findChildViewById searches below rootView for the id; null means no view with that id
      // exists there.
      AppCompatTextView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardBodyContainer;
      LinearLayout cardBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyContainer == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardButtonContainer;
      LinearLayout cardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonContainer == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardCloseButton;
      AppCompatImageView cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardContentStack;
      LinearLayout cardContentStack = ViewBindings.findChildViewById(rootView, id);
      if (cardContentStack == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardImageLarge;
      ImageView cardImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLarge == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardImageSmall;
      ImageView cardImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (cardImageSmall == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardImageWrapperSide;
      FrameLayout cardImageWrapperSide = ViewBindings.findChildViewById(rootView, id);
      if (cardImageWrapperSide == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardImageWrapperTop;
      FrameLayout cardImageWrapperTop = ViewBindings.findChildViewById(rootView, id);
      if (cardImageWrapperTop == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = com.meldalio.android.companion.R.id.cardPrimaryButton;
      SpringButton cardPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimaryButton == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardSecondaryButton;
      SpringButton cardSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondaryButton == null) {
        break missingId;
      }

      // This id comes from this module's R class, unlike the ids above.
      id = R.id.cardTextContainer;
      LinearLayout cardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTextContainer == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.cardTitle;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This id is taken from com.meldalio.logbook.product.R.
      id = com.meldalio.logbook.product.R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.loadingIndicatorLarge;
      LottieAnimationView loadingIndicatorLarge = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLarge == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast again to fill rootView.
      return new MscardBinding((RelativeLayout) rootView, cardBody, cardBodyContainer,
          cardButtonContainer, cardCloseButton, cardContentStack, cardImage, cardImageLarge,
          cardImageSmall, cardImageWrapperSide, cardImageWrapperTop, cardLayout, cardPrimaryButton,
          cardSecondaryButton, cardTextContainer, cardTitle, loadingIndicator,
          loadingIndicatorLarge);
    }
    // Only the first missing view is reported because the block exits there: a layout missing both
    // cardTitle and cardBody names only cardBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
