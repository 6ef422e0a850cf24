/*
 * Gives typed access to the views of the carb recommendation layout, whose root is a ScrollView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up eight child
 * views by id in a fixed order and stores them in the final fields of a new instance. If any
 * lookup fails, bind stops there and throws with that view's resource name, so a caller gets
 * either a binding with every field set or an exception. The instance holds no other state, and
 * getRoot hands back the root for the caller to place.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentCarbRecommendationBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to ScrollView; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView carbRecommendationLabelTextView;

  @NonNull
  public final LinearLayout carbRecommendationLinearLayout;

  @NonNull
  public final TextView carbRecommendationSubtitle;

  @NonNull
  public final TextView carbRecommendationTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionLayoutText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private MsbcFragmentCarbRecommendationBinding(@NonNull ScrollView rootView,
      @NonNull TextView carbRecommendationLabelTextView,
      @NonNull LinearLayout carbRecommendationLinearLayout,
      @NonNull TextView carbRecommendationSubtitle, @NonNull TextView carbRecommendationTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionLayoutText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.carbRecommendationLabelTextView = carbRecommendationLabelTextView;
    this.carbRecommendationLinearLayout = carbRecommendationLinearLayout;
    this.carbRecommendationSubtitle = carbRecommendationSubtitle;
    this.carbRecommendationTextView = carbRecommendationTextView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLayoutText = descriptionLayoutText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static MsbcFragmentCarbRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentCarbRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, and makes inflate return the layout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.msbc_fragment_carb_recommendation, parent, false);
    // When true, parent is dereferenced, so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentCarbRecommendationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names that view
    // for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; later ids are not checked, so only the first absent view is reported.
    missingId: {
      id = R.id.carbRecommendationLabelTextView;
      // The cast throws ClassCastException if the view with this id is not a TextView.
      TextView carbRecommendationLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carbRecommendationLabelTextView == null) {
        break missingId;
      }

      id = R.id.carbRecommendationLinearLayout;
      LinearLayout carbRecommendationLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carbRecommendationLinearLayout == null) {
        break missingId;
      }

      id = R.id.carbRecommendationSubtitle;
      TextView carbRecommendationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carbRecommendationSubtitle == null) {
        break missingId;
      }

      id = R.id.carbRecommendationTextView;
      TextView carbRecommendationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carbRecommendationTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayoutText;
      TextView descriptionLayoutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayoutText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // ScrollView, such as one of the layout's children.
      return new MsbcFragmentCarbRecommendationBinding((ScrollView) rootView,
          carbRecommendationLabelTextView, carbRecommendationLinearLayout,
          carbRecommendationSubtitle, carbRecommendationTextView, contentLayout, descriptionLayout,
          descriptionLayoutText, titleTextView);
    }
    // getResourceName returns the full package:type/entry form, so an absent titleTextView yields
    // a name ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
