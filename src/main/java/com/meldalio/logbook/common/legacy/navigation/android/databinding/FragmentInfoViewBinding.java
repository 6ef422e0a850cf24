/*
 * Binds the fragment_info_view layout, whose NestedScrollView root holds nine required children:
 * LinearLayout containers, two text views, an ImageView, a LottieAnimationView and two
 * SpringButton views. inflate creates the view tree and delegates to bind. bind resolves every
 * child by ID in a fixed order and returns a binding only when all of them are found. The public
 * fields are final and set once in the private constructor, so a binding always refers to a single
 * inflated tree.
 */
package com.meldalio.logbook.common.legacy.navigation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.common.legacy.navigation.android.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentInfoViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView flowInfoAnimatedImageView;

  @NonNull
  public final LinearLayout flowInfoButtonContainer;

  @NonNull
  public final AppCompatTextView flowInfoDescriptionTextView;

  @NonNull
  public final ImageView flowInfoImageView;

  @NonNull
  public final SpringButton flowInfoPrimaryButton;

  @NonNull
  public final SpringButton flowInfoSecondaryButton;

  @NonNull
  public final LinearLayout flowInfoTitleImageContainer;

  @NonNull
  public final AppCompatTextView flowInfoTitleTextView;

  /**
   * The argument order follows the lookups in bind; the constructor does no checks because bind
   * has already confirmed that each view is non-null.
   */
  private FragmentInfoViewBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout content,
      @NonNull LottieAnimationView flowInfoAnimatedImageView,
      @NonNull LinearLayout flowInfoButtonContainer,
      @NonNull AppCompatTextView flowInfoDescriptionTextView, @NonNull ImageView flowInfoImageView,
      @NonNull SpringButton flowInfoPrimaryButton, @NonNull SpringButton flowInfoSecondaryButton,
      @NonNull LinearLayout flowInfoTitleImageContainer,
      @NonNull AppCompatTextView flowInfoTitleTextView) {
    this.rootView = rootView;
    this.content = content;
    this.flowInfoAnimatedImageView = flowInfoAnimatedImageView;
    this.flowInfoButtonContainer = flowInfoButtonContainer;
    this.flowInfoDescriptionTextView = flowInfoDescriptionTextView;
    this.flowInfoImageView = flowInfoImageView;
    this.flowInfoPrimaryButton = flowInfoPrimaryButton;
    this.flowInfoSecondaryButton = flowInfoSecondaryButton;
    this.flowInfoTitleImageContainer = flowInfoTitleImageContainer;
    this.flowInfoTitleTextView = flowInfoTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false the result is a detached root, which the caller
    // must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it still supplies layout params during inflation, even though
    // attaching is deferred to the addView call below.
    View root = inflater.inflate(R.layout.fragment_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if flowInfoImageView is absent, id holds
    // R.id.flowInfoImageView and the two buttons and later views are never searched.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the children of rootView and their descendants, so a view
      // nested inside another container is still found.
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flowInfoAnimatedImageView;
      // A type mismatch, such as the layout declaring a plain ImageView under this ID, throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView flowInfoAnimatedImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoAnimatedImageView == null) {
        break missingId;
      }

      id = R.id.flowInfoButtonContainer;
      LinearLayout flowInfoButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoButtonContainer == null) {
        break missingId;
      }

      id = R.id.flowInfoDescriptionTextView;
      AppCompatTextView flowInfoDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.flowInfoImageView;
      ImageView flowInfoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoImageView == null) {
        break missingId;
      }

      id = R.id.flowInfoPrimaryButton;
      SpringButton flowInfoPrimaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.flowInfoSecondaryButton;
      SpringButton flowInfoSecondaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoSecondaryButton == null) {
        break missingId;
      }

      id = R.id.flowInfoTitleImageContainer;
      LinearLayout flowInfoTitleImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoTitleImageContainer == null) {
        break missingId;
      }

      id = R.id.flowInfoTitleTextView;
      AppCompatTextView flowInfoTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowInfoTitleTextView == null) {
        break missingId;
      }

      // rootView must be the NestedScrollView root from fragment_info_view; any other root fails
      // on this cast or on an earlier missing ID.
      return new FragmentInfoViewBinding((NestedScrollView) rootView, content,
          flowInfoAnimatedImageView, flowInfoButtonContainer, flowInfoDescriptionTextView,
          flowInfoImageView, flowInfoPrimaryButton, flowInfoSecondaryButton,
          flowInfoTitleImageContainer, flowInfoTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
