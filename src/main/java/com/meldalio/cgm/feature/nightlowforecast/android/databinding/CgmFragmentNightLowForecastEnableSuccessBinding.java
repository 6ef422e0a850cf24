/*
 * Exposes the views of the night low forecast enable-success layout as typed fields. The
 * constraint layout root contains a scrolling content area, a title, a description and an image,
 * and a bottom card with a done button. The inflate methods build the view tree from that layout
 * and delegate to bind. bind either finds all six children and wraps them with the root, or throws
 * a NullPointerException naming the first absent id. Nothing here holds state beyond these view
 * references, all set once in the constructor.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.nightlowforecast.android.R;
import com.meldalio.resources.styles.button.SpringButton;

/**
 * Only bind constructs this class, and bind returns only after each child lookup has succeeded, so
 * a live instance never carries a null view.
 */
public final class CgmFragmentNightLowForecastEnableSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nightLowForecastEnableSuccessDescription;

  @NonNull
  public final SpringButton nightLowForecastEnableSuccessDone;

  @NonNull
  public final ImageView nightLowForecastEnableSuccessImage;

  @NonNull
  public final CardView nightLowForecastSuccessBottomCard;

  @NonNull
  public final NestedScrollView nightLowForecastSuccessContent;

  @NonNull
  public final TextView nightLowForecastSuccessTitle;

  private CgmFragmentNightLowForecastEnableSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nightLowForecastEnableSuccessDescription,
      @NonNull SpringButton nightLowForecastEnableSuccessDone,
      @NonNull ImageView nightLowForecastEnableSuccessImage,
      @NonNull CardView nightLowForecastSuccessBottomCard,
      @NonNull NestedScrollView nightLowForecastSuccessContent,
      @NonNull TextView nightLowForecastSuccessTitle) {
    this.rootView = rootView;
    this.nightLowForecastEnableSuccessDescription = nightLowForecastEnableSuccessDescription;
    this.nightLowForecastEnableSuccessDone = nightLowForecastEnableSuccessDone;
    this.nightLowForecastEnableSuccessImage = nightLowForecastEnableSuccessImage;
    this.nightLowForecastSuccessBottomCard = nightLowForecastSuccessBottomCard;
    this.nightLowForecastSuccessContent = nightLowForecastSuccessContent;
    this.nightLowForecastSuccessTitle = nightLowForecastSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed to the layout's root class.
    return rootView;
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the explicit
    // addView that follows, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cgm_fragment_night_low_forecast_enable_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so at a break the variable id names the view that
    // failed. If the description and the done button are both missing, the description is reported
    // because it is checked first.
    missingId: {
      id = R.id.nightLowForecastEnableSuccessDescription;
      TextView nightLowForecastEnableSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableSuccessDescription == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableSuccessDone;
      SpringButton nightLowForecastEnableSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableSuccessDone == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableSuccessImage;
      ImageView nightLowForecastEnableSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableSuccessImage == null) {
        break missingId;
      }

      id = R.id.nightLowForecastSuccessBottomCard;
      CardView nightLowForecastSuccessBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastSuccessBottomCard == null) {
        break missingId;
      }

      id = R.id.nightLowForecastSuccessContent;
      NestedScrollView nightLowForecastSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastSuccessContent == null) {
        break missingId;
      }

      id = R.id.nightLowForecastSuccessTitle;
      TextView nightLowForecastSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastSuccessTitle == null) {
        break missingId;
      }

      // The cast expects the root of this layout to be a ConstraintLayout.
      return new CgmFragmentNightLowForecastEnableSuccessBinding((ConstraintLayout) rootView,
          nightLowForecastEnableSuccessDescription, nightLowForecastEnableSuccessDone,
          nightLowForecastEnableSuccessImage, nightLowForecastSuccessBottomCard,
          nightLowForecastSuccessContent, nightLowForecastSuccessTitle);
    }
    // getResourceName gives the package, type and entry of the id, such as a string ending in
    // :id/nightLowForecastSuccessTitle, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
