/*
 * Holds typed references to the views of the night low forecast enable-error layout: a scroll view
 * root with a title, a description, an image and two buttons. The inflate overloads inflate that
 * layout and pass the result to bind. bind resolves every child by id and either returns a
 * populated binding or throws, naming the first view it could not find. Callers reach the root
 * through getRoot and the children through the public final fields.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.nightlowforecast.android.R;
import com.meldalio.resources.styles.button.SpringButton;

/**
 * Instances are only made by bind, so every field is non-null once a binding exists.
 */
public final class CgmFragmentNightLowForecastEnableErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringButton nightLowForecastEnableErrorCancel;

  @NonNull
  public final TextView nightLowForecastEnableErrorDescription;

  @NonNull
  public final ImageView nightLowForecastEnableErrorImage;

  @NonNull
  public final SpringButton nightLowForecastEnableErrorTry;

  @NonNull
  public final TextView nightLowForecastErrorTitle;

  private CgmFragmentNightLowForecastEnableErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringButton nightLowForecastEnableErrorCancel,
      @NonNull TextView nightLowForecastEnableErrorDescription,
      @NonNull ImageView nightLowForecastEnableErrorImage,
      @NonNull SpringButton nightLowForecastEnableErrorTry,
      @NonNull TextView nightLowForecastErrorTitle) {
    this.rootView = rootView;
    this.nightLowForecastEnableErrorCancel = nightLowForecastEnableErrorCancel;
    this.nightLowForecastEnableErrorDescription = nightLowForecastEnableErrorDescription;
    this.nightLowForecastEnableErrorImage = nightLowForecastEnableErrorImage;
    this.nightLowForecastEnableErrorTry = nightLowForecastEnableErrorTry;
    this.nightLowForecastErrorTitle = nightLowForecastErrorTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching is then done by addView only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cgm_fragment_night_low_forecast_enable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both the cancel button and the
    // title are absent, only the cancel button's id reaches the exception.
    missingId: {
      id = R.id.nightLowForecastEnableErrorCancel;
      SpringButton nightLowForecastEnableErrorCancel = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableErrorCancel == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableErrorDescription;
      TextView nightLowForecastEnableErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableErrorDescription == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableErrorImage;
      ImageView nightLowForecastEnableErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableErrorImage == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableErrorTry;
      SpringButton nightLowForecastEnableErrorTry = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableErrorTry == null) {
        break missingId;
      }

      id = R.id.nightLowForecastErrorTitle;
      TextView nightLowForecastErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a NestedScrollView; any other root type fails
      // here with a ClassCastException.
      return new CgmFragmentNightLowForecastEnableErrorBinding((NestedScrollView) rootView,
          nightLowForecastEnableErrorCancel, nightLowForecastEnableErrorDescription,
          nightLowForecastEnableErrorImage, nightLowForecastEnableErrorTry,
          nightLowForecastErrorTitle);
    }
    // Turns the numeric id into its resource name, so the exception message shows the id as it is
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
